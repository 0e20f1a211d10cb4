package com.applovin.impl.mediation.ads;

/**
 * Stand-in for an AppLovin SDK internal (an ad SDK, not rebuilt) under its shrunk name: deferred SDK steps; they do nothing here.
 */
public class MaxFullscreenAdImpl {
    public static void p(MaxFullscreenAdImpl owner, android.app.Activity activity, android.content.Context context, com.applovin.impl.i item) {
    }

    public static void d(MaxFullscreenAdImpl owner, String first, String second, android.app.Activity activity) {
    }
}
