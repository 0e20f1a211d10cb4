package com.ironsource;

/**
 * Stand-in for an IronSource SDK internal (an ad SDK, not rebuilt) under its shrunk name: deferred SDK steps; they do nothing here.
 */
public class ra_2 {
    public static void b(ra_2 owner, M2_2 item, k3_2 listener, Long time) {
    }
}
