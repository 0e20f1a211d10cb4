package io.appmetrica.analytics.impl;

/**
 * Stand-in for an AppMetrica SDK internal (an analytics SDK, not rebuilt) under its shrunk name: a deferred SDK step; it does nothing here.
 */
public class i2_2 {
}
