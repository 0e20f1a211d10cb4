package io.appmetrica.analytics.impl;

/**
 * Stand-in for an AppMetrica SDK internal (an analytics SDK, not rebuilt) under its shrunk name: a deferred SDK step; it does nothing here.
 */
public class e6 {
    public static void a(e6 owner) {
    }
}
