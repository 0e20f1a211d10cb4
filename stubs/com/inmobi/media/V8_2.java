package com.inmobi.media;

/**
 * Stand-in for an InMobi SDK internal (an ad SDK, not rebuilt) under its shrunk name: a deferred SDK step; it does nothing here.
 */
public class V8_2 {
    public static void x(V8_2 owner, com.inmobi.ads.AdMetaInfo info) {
    }

    public static void C(V8_2 owner, com.inmobi.ads.AdMetaInfo info) {
    }
}
