package com.google.android.gms.ads.reward;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' rewarded video ad (an ad service, not rebuilt): no ad ever
 * loads.
 */
public final class RewardedVideoAd {

    /**
     * The listener is dropped, so no callback ever fires.
     */
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void pause(Context context) {
    }

    public void resume(Context context) {
    }
}
