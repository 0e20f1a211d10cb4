/** Stand-in for DivKit's UI thread handler: a posts the task to the main thread. */
package com.yandex.div.internal.util;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class UiThreadHandler {
    private UiThreadHandler() {}

    public static void a(Function0<?> task) {
        new Handler(Looper.getMainLooper()).post(task::invoke);
    }
}
