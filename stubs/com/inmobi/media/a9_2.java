package com.inmobi.media;

/**
 * Stand-in for an InMobi SDK internal (an ad SDK, not rebuilt) under its shrunk name: a deferred SDK step; it does nothing here.
 */
public class a9_2 {
    public static void a(c9_2 owner, boolean flag, a9_2 item, l9_2 view) {
    }
}
