package io.appmetrica.analytics.impl;

/**
 * Stand-in for an AppMetrica SDK internal (an analytics SDK, not rebuilt) under its shrunk name: a deferred SDK step; it does nothing here.
 */
public class G2_2 {
    public static Object b(i2_2 owner, android.app.usage.UsageStatsManager manager) {
        return null;
    }
}
