package com.inmobi.media;

/**
 * Stand-in for an InMobi SDK internal (an ad SDK, not rebuilt) under its shrunk name: a deferred SDK step; it does nothing here.
 */
public class m6_2 {
    public static void a(m6_2 owner, ec container, android.content.Context context) {
    }

    public static void b(m6_2 owner) {
    }

    public static void c(m6_2 owner) {
    }

    public static void d(m6_2 owner) {
    }

    public static void e(m6_2 owner) {
    }
}
