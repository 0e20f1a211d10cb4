package com.inmobi.media;

/**
 * Stand-in for an InMobi SDK internal (an ad SDK, not rebuilt) under its shrunk name: a deferred SDK step; it does nothing here.
 */
public class X6_2 {
    public static void a(com.google.android.gms.common.ConnectionResult result) {
    }
}
