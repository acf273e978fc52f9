/*
 * Plays a stream page in a VideoEnabledWebView, with a banner ad below it.
 * LiveStreamingChromeClient moves the page's video into the video layout when the video goes full
 * screen. The overlay's click listener and the page-finished callback share isOverlayDismissible,
 * which the callback sets once loading ends.
 */
package com.bd.bangla_tv.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.bd.bangla_tv.R;
import com.bd.bangla_tv.Util.VideoEnabledWebView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows the channel's "url" page; its video can go full screen, and the overlay over the page can
 * be tapped away once the page has loaded.
 */
public class LiveStreamingWebActivity extends Activity {

    /**
     * Package-private; the tests read overlayView directly.
     */
    View overlayView;
    /**
     * False until onPageFinished. Nothing resets it, so after the first page load it stays true.
     */
    boolean isOverlayDismissible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_streaming_web);

        overlayView = findViewById(R.id.overlay);
        overlayView.setOnClickListener(new LiveStreamingClickListener(this));

        VideoEnabledWebView webView = (VideoEnabledWebView) findViewById(R.id.webView);
        // A new ProgressBar serves as the chrome client's loading view; it is not part of the
        // layout.
        LiveStreamingChromeClient chromeClient = new LiveStreamingChromeClient(this, findViewById(R.id.nonVideoLayout),
                (ViewGroup) findViewById(R.id.videoLayout), new ProgressBar(this), webView);
        chromeClient.setStateListener(new LiveStreamingFullscreenListener(this));
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                isOverlayDismissible = true;
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));

        AdView adView = (AdView) findViewById(R.id.adView);
        // The ad unit id has to be set before loadAd is called.
        adView.setAdUnitId(getString(R.string.add_mov_id));
        adView.setAdListener(new LiveStreamingAdListener(this, (LinearLayout) findViewById(R.id.layout_addview)));
        adView.loadAd(new AdRequest.Builder().build());
    }
}
