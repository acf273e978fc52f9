/*
 * Callback for a boolean state change; it receives the new state.
 */
package com.bd.bangla_tv.Util;

public interface StateListener {

	public void onStateChanged(boolean state);

}
