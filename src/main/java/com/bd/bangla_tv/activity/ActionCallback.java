package com.bd.bangla_tv.activity;

/**
 * Single-method callback; callers decide what execute means when they invoke it.
 */
public interface ActionCallback {

	public void execute();

}
