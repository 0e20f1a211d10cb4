package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

/**
 * Stand-in for IronSource AdapterNativeAdViewBinder (an ad SDK, not rebuilt): binds native ad views; it binds nothing here.
 */
public class AdapterNativeAdViewBinder {
}
