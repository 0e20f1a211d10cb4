package com.inmobi.media;

/**
 * Stand-in for an InMobi SDK internal (an ad SDK, not rebuilt) under its shrunk name: a deferred SDK step; it does nothing here.
 */
public class o0_2 {
    public static void a(o0_2 owner, ec container, long time, boolean flag, Jb_2 handler) {
    }

    public static void a(o0_2 owner, android.app.Activity activity, long time, boolean flag, Jb_2 handler) {
    }
}
