/*
 * Chrome client for the Facebook player that copies each JavaScript console message from the page
 * into logcat under the tag "FBVPlayer". Everything else keeps the default WebChromeClient
 * handling.
 */
package com.bd.bangla_tv.Util;

import android.annotation.SuppressLint;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

final class ConsoleLogChromeClient extends WebChromeClient {

    final FacebookPlayerWeb web;

    ConsoleLogChromeClient(FacebookPlayerWeb web) {
        super();
        this.web = web;
    }

    @SuppressLint("NewApi")
    public final boolean onConsoleMessage(ConsoleMessage cMessage){
        Log.d("FBVPlayer", cMessage.message());
        return super.onConsoleMessage(cMessage);
    }
}
