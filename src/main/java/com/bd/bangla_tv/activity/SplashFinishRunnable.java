/*
 * Ends the splash screen and opens HomeActivity; finish only schedules teardown, so the
 * startActivity after it still runs and the splash leaves the back stack.
 */
package com.bd.bangla_tv.activity;

import android.content.Intent;

final class SplashFinishRunnable implements Runnable {
    final Splashscreen splashscreen;

    SplashFinishRunnable(Splashscreen splashscreen) {
        super();
        this.splashscreen = splashscreen;
    }

    @Override
    public final void run() {
        this.splashscreen.finish();
        this.splashscreen.startActivity(new Intent(this.splashscreen.getBaseContext(), HomeActivity.class));
    }
}
