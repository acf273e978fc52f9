/*
 * Makes the given LinearLayout visible once an ad loads for VideoViewActivity; until then the
 * layout keeps whatever visibility it started with.
 */
package com.bd.bangla_tv.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

final class VideoViewAdListener extends AdListener {
    final VideoViewActivity activity;
    final LinearLayout layout;
    VideoViewAdListener(VideoViewActivity activity, LinearLayout layout) {
        super();
        this.activity= activity;
        this.layout = layout;
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        layout.setVisibility(View.VISIBLE);
    }
}
