package com.inmobi.media;

/**
 * Stand-in for an InMobi SDK internal (an ad SDK, not rebuilt) under its shrunk name: deferred SDK steps run by TaskDispatchRunnable; they do nothing here.
 */
public final class Cb_2 {
    public static void a() {
    }

    public static void c() {
    }
}
