/*
 * Switches LiveStreamingWebActivity's window in and out of fullscreen as the state callback
 * reports true or false. Entering sets the fullscreen and keep-screen-on window flags and dims the
 * system bars; leaving clears both flags and restores normal system UI.
 */
package com.bd.bangla_tv.activity;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.bd.bangla_tv.Util.StateListener;

final class LiveStreamingFullscreenListener implements StateListener {
    final LiveStreamingWebActivity activity;

    LiveStreamingFullscreenListener(LiveStreamingWebActivity activity) {
        super();
        this.activity= activity;
    }

    @Override
    public final void onStateChanged(boolean state) {
        if (state) {
            WindowManager.LayoutParams attrs = this.activity.getWindow().getAttributes();
            // Flags are OR-ed in so window flags already set are kept; the change only takes
            // effect once the attributes are written back with setAttributes.
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            this.activity.getWindow().setAttributes(attrs);
            // System UI visibility flags need API 14, so older devices get only the window flag
            // changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }
        } else {
            WindowManager.LayoutParams attrs = this.activity.getWindow().getAttributes();
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            this.activity.getWindow().setAttributes(attrs);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
    }
}
