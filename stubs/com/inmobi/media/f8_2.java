package com.inmobi.media;

/**
 * Stand-in for an InMobi SDK internal (an ad SDK, not rebuilt) under its shrunk name: a deferred SDK step; it does nothing here.
 */
public class f8_2 {
    public static void a(f8_2 owner, int focusChange) {
    }
}
