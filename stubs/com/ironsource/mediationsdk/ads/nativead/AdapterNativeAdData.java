package com.ironsource.mediationsdk.ads.nativead;

/**
 * Stand-in for IronSource AdapterNativeAdData (an ad SDK, not rebuilt): native ad data; it holds nothing here.
 */
public class AdapterNativeAdData {
}
