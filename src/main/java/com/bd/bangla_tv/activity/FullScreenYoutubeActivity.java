package com.bd.bangla_tv.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * Shows the channel's "url" page as DMWebActivity does, full screen and without a title.
 */
public class FullScreenYoutubeActivity extends DMWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView, and DMWebActivity's onCreate calls
        // that, so both window settings go before super.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
}
