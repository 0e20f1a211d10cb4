package com.applovin.impl.privacy.cmp;

/**
 * Stand-in for an AppLovin SDK internal (an ad SDK, not rebuilt) under its shrunk name: deferred SDK steps; they do nothing here.
 */
public class a_2 {
    public static class a_3 {
    }

    public static void d(com.applovin.impl.k0 owner, a_3 step, a_2 flow, com.google.android.ump.FormError error) {
    }
}
