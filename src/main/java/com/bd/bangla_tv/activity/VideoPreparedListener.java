/*
 * Hides VideoViewActivity's progress view once the media player reports it is prepared, so the
 * indicator covers only the loading phase.
 */
package com.bd.bangla_tv.activity;

import android.media.MediaPlayer;
import android.view.View;

final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final VideoViewActivity activity;
    VideoPreparedListener(VideoViewActivity activity) {
        super();
        this.activity= activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        this.activity.progressView.setVisibility(View.GONE);
    }
}
