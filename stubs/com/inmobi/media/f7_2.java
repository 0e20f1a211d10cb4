package com.inmobi.media;

/**
 * Stand-in for an InMobi SDK internal (an ad SDK, not rebuilt) under its shrunk name: a deferred SDK step; it does nothing here.
 */
public class f7_2 {
    public static void a(f7_2 owner, android.content.Context context, String name, Y6_2 item) {
    }
}
