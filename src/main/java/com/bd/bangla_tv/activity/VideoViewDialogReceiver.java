/*
 * Listens for broadcasts and shows an app dialog over VideoViewActivity built from the intent's
 * "title" and "message" string extras.
 */
package com.bd.bangla_tv.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bd.bangla_tv.Util.AppUtils;

final class VideoViewDialogReceiver extends BroadcastReceiver {
    final VideoViewActivity activity;

    VideoViewDialogReceiver(VideoViewActivity activity) {
        super();
        this.activity= activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only the "action_show_dialog" action shows a dialog; broadcasts with any other action
        // are ignored.
        if (intent.getAction().equals("action_show_dialog")) {
            String title = intent.getStringExtra("title");
            String message = intent.getStringExtra("message");
            AppUtils.showDialog(this.activity, title, message);
        }
    }
}
