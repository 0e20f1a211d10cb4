package io.appmetrica.analytics.impl;

/**
 * Stand-in for an AppMetrica SDK internal (an analytics SDK, not rebuilt) under its shrunk name.
 */
public final class n0_2 {
    /** A deferred SDK step; it does nothing here. */
    public static void e() {
    }
}
