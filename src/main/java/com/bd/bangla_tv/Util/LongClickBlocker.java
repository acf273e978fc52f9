/*
 * Long-press handler that reports every long press as consumed, so the view shows no default
 * long-press behaviour.
 */
package com.bd.bangla_tv.Util;

import android.view.View;

final class LongClickBlocker implements View.OnLongClickListener {

    final FacebookPlayerWeb web;

    LongClickBlocker(FacebookPlayerWeb facebookplayerweb) {
        web = facebookplayerweb;
    }

    public final boolean onLongClick(View view) {
        return true;
    }
}
