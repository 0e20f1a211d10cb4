package com.vungle.ads.internal;

/**
 * Stand-in for a Vungle SDK internal (an ad SDK, not rebuilt): deferred SDK steps; they do nothing here.
 */
public class VungleInitializer {
    public static void a(android.content.Context context, String appId, VungleInitializer owner, va.e_2 callback) {
    }
}
