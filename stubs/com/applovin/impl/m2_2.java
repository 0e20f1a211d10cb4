package com.applovin.impl;

/**
 * Stand-in for an AppLovin SDK internal (an ad SDK, not rebuilt) under its shrunk name: deferred SDK steps; they do nothing here.
 */
public class m2_2 {
    public static void e(m2_2 owner, android.app.Activity activity, com.applovin.adview.AppLovinFullscreenAdViewObserver observer, android.view.ViewGroup container) {
    }
}
