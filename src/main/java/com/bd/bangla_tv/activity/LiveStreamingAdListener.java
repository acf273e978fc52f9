/*
 * Makes the LinearLayout it was given visible once an ad finishes loading; until then the layout
 * keeps whatever visibility it started with.
 */
package com.bd.bangla_tv.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

final class LiveStreamingAdListener extends AdListener {
    final LiveStreamingWebActivity activity;
    final LinearLayout layout;

    LiveStreamingAdListener(LiveStreamingWebActivity activity, LinearLayout layout) {
        super();
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        this.layout.setVisibility(View.VISIBLE);
    }
}
