/** Stand-in for Vungle's thread helper: a runs the task on the main thread (at once when already
 * there), b runs it on a background thread. */
package com.vungle.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

public final class ThreadUtil {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    private ThreadUtil() {}

    public static void a(Function0<?> task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.invoke();
        } else {
            new Handler(Looper.getMainLooper()).post(task::invoke);
        }
    }

    public static void b(Function0<?> task) {
        BACKGROUND.execute(task::invoke);
    }
}
