package com.applovin.mediation;

/** Stand-in for the MAX rewarded listener: the ad listener plus the reward. */
public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
