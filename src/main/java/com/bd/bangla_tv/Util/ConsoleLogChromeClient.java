package com.bd.bangla_tv.Util;

import android.annotation.SuppressLint;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

/**
 * Copies page console output to logcat under the "FBVPlayer" tag.
 */
final class ConsoleLogChromeClient extends WebChromeClient {

    final FacebookPlayerWeb web;

    private ConsoleLogChromeClient(FacebookPlayerWeb facebookplayerweb) {
        super();
        web = facebookplayerweb;
    }

    ConsoleLogChromeClient(FacebookPlayerWeb facebookplayerweb, byte byte0) {
        this(facebookplayerweb);
    }

    @SuppressLint("NewApi")
    public final boolean onConsoleMessage(ConsoleMessage cMessage){
        Log.d("FBVPlayer", cMessage.message());
        // The result of the default handling is returned, so the message may also be handled
        // there.
        return super.onConsoleMessage(cMessage);
    }
}
