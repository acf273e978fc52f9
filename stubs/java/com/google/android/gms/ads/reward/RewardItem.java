package com.google.android.gms.ads.reward;

/**
 * Stand-in for Google Mobile Ads' RewardItem (an ad service, not rebuilt).
 */
public interface RewardItem {
}
