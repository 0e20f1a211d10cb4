package com.applovin.impl.adview;

/**
 * Stand-in for an AppLovin SDK internal (an ad SDK, not rebuilt) under its shrunk name: a deferred SDK step; it does nothing here.
 */
public class a_2 {
    public static void o(a_2 owner, String first, String second) {
    }
}
