package com.applovin.mediation.adapters;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Stand-in for AppLovin's GoogleMediationAdapter (an ad SDK, not rebuilt).
 */
public class GoogleMediationAdapter {
    /** Hands on a reward earned on a Google rewarded ad; there is no MAX listener here, so it goes nowhere. */
    public static void a(GoogleMediationAdapter adapter, String adUnitId, RewardItem reward) {
    }
}
