package com.applovin.impl;

/**
 * Stand-in for an AppLovin SDK internal (an ad SDK, not rebuilt) under its shrunk name: deferred SDK steps; they do nothing here.
 */
public class j_2 {
    public static class b_2 {
    }

    public static void a(j_2 owner, b_2 item, String first, String second) {
    }
}
