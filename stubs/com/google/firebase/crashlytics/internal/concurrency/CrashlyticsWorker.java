package com.google.firebase.crashlytics.internal.concurrency;

/**
 * Stand-in for Firebase Crashlytics' worker (a crash-report service, not rebuilt).
 */
public final class CrashlyticsWorker {
    /** A deferred worker step; it does nothing here. */
    public static void c() {
    }
}
