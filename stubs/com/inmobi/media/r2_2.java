package com.inmobi.media;

/**
 * Stand-in for an InMobi SDK internal (an ad SDK, not rebuilt) under its shrunk name: a deferred SDK step; it does nothing here.
 */
public class r2_2 {
    public static void a(l2_2 item, r2_2 owner, android.os.Handler handler) {
    }
}
