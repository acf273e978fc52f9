/*
 * Fullscreen-capable web chrome client for LiveStreamingWebActivity, passing its views and web
 * view straight to FullscreenChromeClient.
 */
package com.bd.bangla_tv.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bd.bangla_tv.Util.FullscreenChromeClient;
import com.bd.bangla_tv.Util.VideoEnabledWebView;

final class LiveStreamingChromeClient extends FullscreenChromeClient {
    final LiveStreamingWebActivity activity;
    LiveStreamingChromeClient(LiveStreamingWebActivity activity, View activityNonVideoView, ViewGroup activityVideoView, View loadingView, VideoEnabledWebView webView) {
        super(activityNonVideoView, activityVideoView, loadingView, webView);
        this.activity= activity;
    }

    /**
     * The empty body means page-load progress reports have no effect through this client.
     */
    @Override
    public final void onProgressChanged(WebView view, int progress) {
    }
}
