package io.appmetrica.analytics.impl;

/**
 * Stand-in for an AppMetrica SDK internal (an analytics SDK, not rebuilt) under its shrunk name.
 */
public class M9_2 {
}
