package com.vungle.ads;

/**
 * Stand-in for Vungle's AnalyticsClient (an ad SDK, not rebuilt).
 */
public final class AnalyticsClient {
    /** A deferred flush of the SDK's analytics; nothing is sent here. */
    public static void b() {
    }
}
