package com.applovin.adview;

/**
 * Stand-in for AppLovin AppLovinAdViewDisplayErrorCode (an ad SDK, not rebuilt): why an ad view could not show.
 */
public class AppLovinAdViewDisplayErrorCode {
}
