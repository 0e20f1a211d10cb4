package com.google.firebase.crashlytics.internal.common;

/**
 * Stand-in for a Firebase internal (a Google app platform, not rebuilt): deferred steps; they do nothing here.
 */
public class Utils {
    public static Object a(java.util.concurrent.CountDownLatch latch, com.google.android.gms.tasks.Task task) {
        latch.countDown();
        return null;
    }
}
