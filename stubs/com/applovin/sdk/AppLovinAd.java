package com.applovin.sdk;

/**
 * Stand-in for AppLovin AppLovinAd (an ad SDK, not rebuilt): a loaded ad.
 */
public interface AppLovinAd {
}
