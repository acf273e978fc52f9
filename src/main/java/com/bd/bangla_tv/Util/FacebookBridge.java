/*
 * Object registered with the player page's JavaScript under the name FacebookInterface; it holds
 * the owning view.
 */
package com.bd.bangla_tv.Util;

final class FacebookBridge {

    final FacebookPlayerWeb web;

    FacebookBridge(FacebookPlayerWeb web) {
        this.web = web;
    }
}
