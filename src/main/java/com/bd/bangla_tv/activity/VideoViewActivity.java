/*
 * Streams the "url" extra through a VideoView with media controls, and shows a banner ad.
 * VideoPreparedListener takes down the progress view once the video is prepared. While the
 * activity is resumed, a receiver for "action_show_dialog" broadcasts is registered; onPause
 * removes it.
 */
package com.bd.bangla_tv.activity;

import android.app.Activity;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.bd.bangla_tv.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Plays the channel's "url" in a VideoView; the loading indicator stays until the video is
 * prepared.
 */
public class VideoViewActivity extends Activity {

    /**
     * Package-private; the tests see it VISIBLE until onPrepared and GONE afterwards.
     */
    ProgressBar progressView;
    private VideoViewDialogReceiver dialogReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);

        progressView = (ProgressBar) findViewById(R.id.progress);
        VideoView videoView = (VideoView) findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        // start is called before the video is prepared; VideoView holds playback back until the
        // media is ready.
        videoView.start();

        AdView adView = (AdView) findViewById(R.id.adView);
        adView.setAdUnitId(getString(R.string.add_mov_id));
        adView.setAdListener(new VideoViewAdListener(this, (LinearLayout) findViewById(R.id.layout_addview)));
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new receiver is made on each resume, so onPause unregisters that same instance.
        dialogReceiver = new VideoViewDialogReceiver(this);
        registerReceiver(dialogReceiver, new IntentFilter("action_show_dialog"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(dialogReceiver);
    }
}
