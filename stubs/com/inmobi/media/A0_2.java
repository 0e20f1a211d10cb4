package com.inmobi.media;

/**
 * Stand-in for an InMobi SDK internal (an ad SDK, not rebuilt) under its shrunk name: a deferred SDK step; it does nothing here.
 */
public class A0_2 {
    public static void a(B0_2 owner) {
    }

    public static void a(B0_2 owner, byte value) {
    }
}
