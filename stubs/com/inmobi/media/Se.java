package com.inmobi.media;

/**
 * Stand-in for an InMobi SDK internal (an ad SDK, not rebuilt) under its shrunk name: a deferred SDK step; it does nothing here.
 */
public class Se {
    public static void b(h_2 owner, com.inmobi.commons.core.configs.AdConfig config, Te item, z5_2 listener) {
    }
}
