package com.inmobi.sdk;

/**
 * Stand-in for InMobi's InMobiSdk (an ad SDK, not rebuilt).
 */
public final class InMobiSdk {
    /** A deferred SDK step; it does nothing here. */
    public static void b() {
    }
}
