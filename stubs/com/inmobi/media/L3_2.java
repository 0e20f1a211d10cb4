package com.inmobi.media;

/**
 * Stand-in for an InMobi SDK internal (an ad SDK, not rebuilt) under its shrunk name: deferred SDK steps; they do nothing here.
 */
public final class L3_2 {
    public static void L() {
    }

    public static void N() {
    }

    public static void P() {
    }

    public static void R() {
    }
}
