package com.applovin.impl.sdk;

/**
 * Stand-in for an AppLovin SDK internal (an ad SDK, not rebuilt) under its shrunk name: deferred SDK steps; they do nothing here.
 */
public class d_2 {
    public static void b(d_2 owner, c_2.a_2 item) {
    }
}
