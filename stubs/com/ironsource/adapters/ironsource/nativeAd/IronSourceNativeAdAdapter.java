package com.ironsource.adapters.ironsource.nativeAd;

/**
 * Stand-in for an IronSource SDK internal (an ad SDK, not rebuilt) under its shrunk name: deferred SDK steps; they do nothing here.
 */
public class IronSourceNativeAdAdapter {
    public static void a(IronSourceNativeAdAdapter owner, org.json.JSONObject config, com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener listener, String placement) {
    }
}
