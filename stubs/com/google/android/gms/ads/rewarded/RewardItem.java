package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for Google Mobile Ads' RewardItem (an ad SDK, not rebuilt).
 */
public interface RewardItem {
}
