/*
 * WebView that turns on JavaScript whenever a chrome client is set, and keeps a reference to the
 * client when it is a FullscreenChromeClient. Each load method it overrides first makes sure a
 * VideoWebViewBridge is registered under "_VideoEnabledWebView". That way the bridge is in place
 * before a page loaded through this view runs script.
 */
package com.bd.bangla_tv.Util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.Map;

public class VideoEnabledWebView extends WebView {

    private FullscreenChromeClient chromeClient;
    /**
     * Set once the bridge is registered, so repeated loads do not register it again.
     */
    private boolean bridgeAdded = false;

    public VideoEnabledWebView(Context context) {
        super(context);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void setWebChromeClient(WebChromeClient client) {
        // JavaScript is enabled on every call, even when the client is null or not a
        // FullscreenChromeClient.
        this.getSettings().setJavaScriptEnabled(true);
        if (client instanceof FullscreenChromeClient) {
            this.chromeClient = (FullscreenChromeClient) client;
        }
        super.setWebChromeClient(client);
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        this.ensureBridge();
        super.loadData(data, mimeType, encoding);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        this.ensureBridge();
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void loadUrl(String url) {
        this.ensureBridge();
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        this.ensureBridge();
        super.loadUrl(url, additionalHttpHeaders);
    }

    /**
     * The first load registers the bridge. It runs before the super load because a JavaScript
     * interface becomes visible only to pages loaded after it is added.
     */
    private void ensureBridge() {
        if (!this.bridgeAdded) {
            this.addJavascriptInterface(new VideoWebViewBridge(this), "_VideoEnabledWebView");
            this.bridgeAdded = true;
        }
    }

}
