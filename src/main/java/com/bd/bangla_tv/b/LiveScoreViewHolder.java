/*
 * Holds a list row's title view so getView can reuse it without another lookup.
 */
package com.bd.bangla_tv.b;

import android.widget.TextView;

public final class LiveScoreViewHolder {
	TextView titleView;
	final LiveScoreAdapter adapter;

	public LiveScoreViewHolder(LiveScoreAdapter adapter) {
		super();
		this.adapter= adapter;
	}

}
