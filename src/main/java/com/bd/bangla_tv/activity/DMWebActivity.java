/*
 * Builds a single-page web screen: the layout's WebView loads whatever address arrives in the
 * "url" extra. FullScreenYoutubeActivity reuses this onCreate after changing its window.
 */
package com.bd.bangla_tv.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bd.bangla_tv.R;

/**
 * Shows the channel's "url" page inside the app, with JavaScript on.
 */
public class DMWebActivity extends Activity {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        WebView webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting any WebViewClient keeps followed links inside this view rather than opening
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
