package com.applovin.impl;

/**
 * Stand-in for an AppLovin SDK internal (an ad SDK, not rebuilt) under its shrunk name.
 */
public final class k7_2 {
    /** A deferred SDK step; it does nothing here. */
    public static void c() {
    }
}
