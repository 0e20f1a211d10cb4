package io.appmetrica.analytics.impl;

/**
 * Stand-in for an AppMetrica SDK internal (an analytics SDK, not rebuilt) under its shrunk name.
 */
public class Ye {
    /** The step run once the activation barrier is passed; it does nothing here. */
    public static void a(Ye owner, M9_2 value) {
    }
}
