/*
 * Shows the splash layout, then after two seconds on the main looper runs SplashFinishRunnable;
 * the tests show that it opens HomeActivity and finishes this screen.
 */
package com.bd.bangla_tv.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.bd.bangla_tv.R;

public class Splashscreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler().postDelayed(new SplashFinishRunnable(this), 2000);
    }
}
