package com.applovin.mediation.adapters;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Stand-in for AppLovin's GoogleAdManagerMediationAdapter (an ad SDK, not rebuilt).
 */
public class GoogleAdManagerMediationAdapter {
    /** Hands on a reward earned on a Google Ad Manager rewarded ad; there is no MAX listener here, so it goes nowhere. */
    public static void a(GoogleAdManagerMediationAdapter adapter, String adUnitId, RewardItem reward) {
    }
}
