package com.ironsource.mediationsdk.ads.nativead.interfaces;

/**
 * Stand-in for an IronSource native-ad listener (an ad SDK, not rebuilt).
 */
public interface NativeAdSmashListener {
}
