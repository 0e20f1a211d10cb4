package com.vungle.ads.internal.platform;

/**
 * Stand-in for a Vungle SDK internal (an ad SDK, not rebuilt): deferred SDK steps; they do nothing here.
 */
public class AndroidPlatform {
    public static void a(AndroidPlatform owner, com.google.android.gms.appset.AppSetIdInfo info) {
    }
}
