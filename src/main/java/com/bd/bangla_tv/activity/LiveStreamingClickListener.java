/*
 * On click, hides the activity's overlay view only while the activity's isOverlayDismissible flag
 * is true; otherwise the click does nothing.
 */
package com.bd.bangla_tv.activity;

import android.view.View;

final class LiveStreamingClickListener implements View.OnClickListener {
    final LiveStreamingWebActivity activity;
    LiveStreamingClickListener(LiveStreamingWebActivity activity) {
        super();
        this.activity= activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.isOverlayDismissible) {
            this.activity.overlayView.setVisibility(View.GONE);
        }
    }
}
