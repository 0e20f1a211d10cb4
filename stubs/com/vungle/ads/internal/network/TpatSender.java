package com.vungle.ads.internal.network;

/**
 * Stand-in for a Vungle SDK internal (an ad SDK, not rebuilt): deferred SDK steps; they do nothing here.
 */
public class TpatSender {
    public static void a(TpatSender owner, TpatRequest request, String url, boolean flag) {
    }
}
