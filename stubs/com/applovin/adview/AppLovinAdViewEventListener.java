package com.applovin.adview;

/**
 * Stand-in for AppLovin AppLovinAdViewEventListener (an ad SDK, not rebuilt): told of ad view events.
 */
public interface AppLovinAdViewEventListener {
}
