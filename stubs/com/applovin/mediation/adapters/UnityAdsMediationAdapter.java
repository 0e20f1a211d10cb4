package com.applovin.mediation.adapters;

import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;

/**
 * Stand-in for AppLovin's Unity Ads mediation adapter (an ad SDK, not rebuilt).
 */
public class UnityAdsMediationAdapter {
    /** Hands on the Unity Ads token; there is no MAX listener here, so it goes nowhere. */
    public static void a(UnityAdsMediationAdapter adapter, MaxSignalCollectionListener listener, String token) {
    }
}
