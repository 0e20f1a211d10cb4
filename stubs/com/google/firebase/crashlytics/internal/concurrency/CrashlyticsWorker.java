package com.google.firebase.crashlytics.internal.concurrency;

/**
 * Stand-in for Firebase Crashlytics' worker (a crash-report service, not rebuilt).
 */
public final class CrashlyticsWorker {
    /** A deferred worker step; it does nothing here. */
    public static void c() {
    }

    public static Object d(Runnable work, com.google.android.gms.tasks.Task task) {
        return null;
    }

    public static Object e(com.google.android.gms.tasks.SuccessContinuation continuation, com.google.android.gms.tasks.Task task) {
        return null;
    }
}
