package com.bd.bangla_tv.Util;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

/**
 * Shows the page's video full size in the activity's video view while the page asks for it,
 * hiding the rest of the screen, and reports each change to its StateListener.
 */
public class FullscreenChromeClient extends WebChromeClient {

    private final View activityNonVideoView;
    private final ViewGroup activityVideoView;
    private final View loadingView;
    private StateListener stateListener;
    private CustomViewCallback videoViewCallback;

    /**
     * The web view is taken for its callers' sake; the view keeps this client itself when it is set.
     */
    public FullscreenChromeClient(View activityNonVideoView, ViewGroup activityVideoView, View loadingView,
                                  VideoEnabledWebView webView) {
        super();
        this.activityNonVideoView = activityNonVideoView;
        this.activityVideoView = activityVideoView;
        this.loadingView = loadingView;
    }

    public final void setStateListener(StateListener listener) {
        this.stateListener = listener;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Kept so onHideCustomView can tell the web view that its custom view has gone.
        this.videoViewCallback = callback;
        activityNonVideoView.setVisibility(View.INVISIBLE);
        activityVideoView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        activityVideoView.setVisibility(View.VISIBLE);
        // A listener must be set before the page asks for full screen. Both show and hide call it
        // without a null check.
        stateListener.onStateChanged(true);
    }

    @Override
    public void onHideCustomView() {
        // Undoes onShowCustomView: the video view is hidden and emptied before the page content
        // shows again.
        activityVideoView.setVisibility(View.INVISIBLE);
        activityVideoView.removeAllViews();
        activityNonVideoView.setVisibility(View.VISIBLE);
        // A hide without a matching show, or a second hide, finds no callback. The web view is
        // told only once per show.
        if (videoViewCallback != null) {
            videoViewCallback.onCustomViewHidden();
            videoViewCallback = null;
        }
        stateListener.onStateChanged(false);
    }

    @Override
    public View getVideoLoadingProgressView() {
        // The web view shows this while the full-size video loads.
        return loadingView;
    }
}
