package com.inmobi.media;

/**
 * Stand-in for an InMobi SDK internal (an ad SDK, not rebuilt) under its shrunk name: a value an InMobi step is handed.
 */
public class ec {

    public static void a(ec owner) {
    }

    public static void b(ec owner) {
    }

    public static void c(ec owner) {
    }

    public static void a(ec owner, byte[] data, com.inmobi.ads.WatermarkData watermark) {
    }
}
