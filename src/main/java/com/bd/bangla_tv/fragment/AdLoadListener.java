/*
 * Keeps the banner container's visibility tied to ad loading: once the AdView reports a loaded ad,
 * the container LinearLayout passed in is made visible.
 */
package com.bd.bangla_tv.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

final class AdLoadListener extends AdListener {
    final LiveStreamFragment fragment;
    final LinearLayout layout;

    AdLoadListener(LiveStreamFragment fragment, LinearLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        layout.setVisibility(View.VISIBLE);
    }
}
