/*
 * Opens the screen for a tapped channel row: the item's getRating() value is a type code that
 * picks the target, and getTitle() supplies the URL. Codes "0", "1", "2", "3" and "5" start
 * VideoViewActivity, FullScreenYoutubeActivity, LiveStreamingWebActivity, DMWebActivity and
 * FacebookVideoActivity with the URL under the "url" extra, each through startActivityForResult
 * with HomeActivity.requestCode so the adapter's activity receives the result. Code "4" hands the
 * URL to an app that can view it. Any other code, such as "6" or "7", makes the click do nothing.
 */
package com.bd.bangla_tv.b;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bd.bangla_tv.activity.DMWebActivity;
import com.bd.bangla_tv.activity.FacebookVideoActivity;
import com.bd.bangla_tv.activity.FullScreenYoutubeActivity;
import com.bd.bangla_tv.activity.HomeActivity;
import com.bd.bangla_tv.activity.LiveStreamingWebActivity;
import com.bd.bangla_tv.activity.VideoViewActivity;
import com.bd.bangla_tv.model.ChannelInfo;

final class ItemClickListener implements View.OnClickListener {
    final LiveScoreAdapter adapter;
    final ChannelInfo item;

    ItemClickListener(LiveScoreAdapter adapter, ChannelInfo channelInfo) {
        super();
        this.adapter = adapter;
        this.item = channelInfo;
    }

    @Override
    public final void onClick(View view) {
        String rating = this.item.getRating();
        if (rating.equals("0")) {
            Intent intent = new Intent(this.adapter.activity, VideoViewActivity.class);
            intent.putExtra("url", this.item.getTitle());
            this.adapter.activity.startActivityForResult(intent, HomeActivity.requestCode);
        } else if (rating.equals("2")) {
            Intent intent = new Intent(this.adapter.activity, LiveStreamingWebActivity.class);
            intent.putExtra("url", this.item.getTitle());
            this.adapter.activity.startActivityForResult(intent, HomeActivity.requestCode);
        } else if (rating.equals("3")) {
            Intent intent = new Intent(this.adapter.activity, DMWebActivity.class);
            intent.putExtra("url", this.item.getTitle());
            this.adapter.activity.startActivityForResult(intent, HomeActivity.requestCode);
        } else if (rating.equals("1")) {
            Intent intent = new Intent(this.adapter.activity, FullScreenYoutubeActivity.class);
            intent.putExtra("url", this.item.getTitle());
            this.adapter.activity.startActivityForResult(intent, HomeActivity.requestCode);
        } else if (rating.equals("4")) {
            // An implicit ACTION_VIEW intent carrying the URL as its data; it goes through plain
            // startActivity, so no result comes back.
            Intent webIntent = new Intent(Intent.ACTION_VIEW);
            webIntent.setData(Uri.parse(this.item.getTitle()));
            this.adapter.activity.startActivity(webIntent);
        } else if (rating.equals("5")) {
            Intent intent = new Intent(this.adapter.activity, FacebookVideoActivity.class);
            intent.putExtra("url", this.item.getTitle());
            this.adapter.activity.startActivityForResult(intent, HomeActivity.requestCode);
        }
    }
}
