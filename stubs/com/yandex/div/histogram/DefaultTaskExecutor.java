/** Stand-in for DivKit's histogram task executor: a runs the task on one background thread. */
package com.yandex.div.histogram;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

public final class DefaultTaskExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private DefaultTaskExecutor() {}

    public static void a(Function0<?> task) {
        EXECUTOR.execute(task::invoke);
    }
}
