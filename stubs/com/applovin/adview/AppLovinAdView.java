package com.applovin.adview;

/**
 * Stand-in for AppLovin AppLovinAdView (an ad SDK, not rebuilt): an ad view; it shows nothing here.
 */
public class AppLovinAdView {
}
