package com.applovin.impl;

/**
 * Stand-in for an AppLovin SDK internal (an ad SDK, not rebuilt) under its shrunk name: deferred SDK steps; they do nothing here.
 */
public class q1_2 {
    public static void e(q1_2 owner, String first, String second, Throwable error) {
    }
}
