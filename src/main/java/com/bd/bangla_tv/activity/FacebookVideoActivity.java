/*
 * Inflates the layout's FacebookPlayerWeb, sets its options, then has it load the "url" extra
 * together with the app id from resources.
 */
package com.bd.bangla_tv.activity;

import android.app.Activity;
import android.os.Bundle;

import com.bd.bangla_tv.R;
import com.bd.bangla_tv.Util.FacebookPlayerWeb;

/**
 * Plays the channel's "url" in Facebook's video player, filled into the raw "players" page.
 */
public class FacebookVideoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facebook_video);

        FacebookPlayerWeb player = (FacebookPlayerWeb) findViewById(R.id.facebookPlayer);
        // The options are set before loadVideo; the tests find data-autoplay="true" in the page it
        // then loads.
        player.enableAutoPlay();
        player.hideCaptions();
        player.hideText();
        player.loadVideo(getString(R.string.facebook_app_id), getIntent().getStringExtra("url"));
    }
}
