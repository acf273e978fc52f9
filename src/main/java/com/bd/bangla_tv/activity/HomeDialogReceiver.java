/*
 * Shows an app dialog over HomeActivity when a broadcast with action "action_show_dialog" arrives,
 * taking the title and message from the intent's string extras; broadcasts with other actions are
 * ignored.
 */
package com.bd.bangla_tv.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bd.bangla_tv.Util.AppUtils;

final class HomeDialogReceiver extends BroadcastReceiver {
    final HomeActivity activity;

    HomeDialogReceiver(HomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("action_show_dialog")) {
            AppUtils.showDialog(this.activity, intent.getStringExtra("title"), intent.getStringExtra("message"));
        }
    }
}
