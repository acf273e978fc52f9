package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Stand-in for Google Mobile Ads' MobileAds (an ad service, not rebuilt).
 */
public final class MobileAds {

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // A new one each call, where Google Mobile Ads returns a singleton.
        return new RewardedVideoAd();
    }
}
