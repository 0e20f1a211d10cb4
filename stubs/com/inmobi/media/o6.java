package com.inmobi.media;

/**
 * Stand-in for an InMobi SDK internal (an ad SDK, not rebuilt) under its shrunk name: a deferred SDK step; it does nothing here.
 */
public class o6 {
    public static void x(o6 owner, com.inmobi.ads.AdMetaInfo info) {
    }

    public static void y(o6 owner, com.inmobi.ads.AdMetaInfo info) {
    }

    public static void A(o6 owner) {
    }

    public static void B(o6 owner) {
    }

    public static void z(o6 owner) {
    }
}
