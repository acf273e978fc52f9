package com.bd.bangla_tv.Util;

/**
 * Object registered as the page's "FacebookInterface"; it only keeps a reference to its view.
 */
final class FacebookBridge {

    final FacebookPlayerWeb web;

    private FacebookBridge(FacebookPlayerWeb facebookplayerweb) {
        web = facebookplayerweb;
    }

    FacebookBridge(FacebookPlayerWeb facebookplayerweb, byte byte0) {
        this(facebookplayerweb);
    }
}
