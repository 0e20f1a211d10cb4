package com.applovin.sdk;

/**
 * Stand-in for AppLovin's postback listener (an ad SDK, not rebuilt): only passed along.
 */
public interface AppLovinPostbackListener {
}
