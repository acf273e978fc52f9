package com.bd.bangla_tv.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

final class AdLoadListener extends AdListener {
    final LiveStreamFragment fragment;
    final LinearLayout layout;

    AdLoadListener(LiveStreamFragment liveStreamFragment, LinearLayout linearlayout) {
        this.fragment = liveStreamFragment;
        this.layout = linearlayout;
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        layout.setVisibility(View.VISIBLE);
    }
}
