package com.applovin.adview;

/**
 * Stand-in for AppLovin AppLovinFullscreenAdViewObserver (an ad SDK, not rebuilt): watches a fullscreen ad view.
 */
public class AppLovinFullscreenAdViewObserver {
}
