package com.ironsource.mediationsdk.ads.nativead;

/**
 * Stand-in for an IronSource SDK internal (an ad SDK, not rebuilt) under its shrunk name: deferred SDK steps; they do nothing here.
 */
public class LevelPlayNativeAd {
    public static void b(LevelPlayNativeAd owner, AdapterNativeAdData data, com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder binder, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo info) {
    }
}
