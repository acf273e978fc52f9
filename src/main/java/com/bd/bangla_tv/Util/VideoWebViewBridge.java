/*
 * Object that VideoEnabledWebView exposes to page script as _VideoEnabledWebView; it holds that
 * view.
 */
package com.bd.bangla_tv.Util;

public final class VideoWebViewBridge {

    final VideoEnabledWebView view;

    public VideoWebViewBridge(VideoEnabledWebView videoenabledwebview) {
        view = videoenabledwebview;
    }
}
