package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Stand-in for an AppLovin SDK internal (an ad SDK, not rebuilt) under its shrunk name: deferred SDK steps; they do nothing here.
 */
public class q2_2 {
    public static void L(boolean flag, MaxNativeAdListener listener, String adUnitId, MaxError error) {
    }

    public static void C(boolean flag, MaxAdListener listener, String adUnitId, MaxError error) {
    }

    public static void h(boolean flag, MaxAdExpirationListener listener, MaxAd expired, MaxAd reloaded) {
    }

    public static void B(boolean flag, MaxNativeAdListener listener, MaxNativeAdView view, MaxAd ad) {
    }

    public static void P(boolean flag, MaxAdListener listener, MaxAd ad, MaxError error) {
    }

    public static void J(boolean flag, MaxRewardedAdListener listener, MaxAd ad, MaxReward reward) {
    }

    public static void j(com.applovin.adview.AppLovinAdViewEventListener listener, com.applovin.sdk.AppLovinAd ad, com.applovin.adview.AppLovinAdView view, com.applovin.adview.AppLovinAdViewDisplayErrorCode code) {
    }
}
