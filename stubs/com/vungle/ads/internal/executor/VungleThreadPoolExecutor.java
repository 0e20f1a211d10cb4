package com.vungle.ads.internal.executor;

import app.observers.ExpressionObserver;

import java.util.concurrent.Callable;

/**
 * Stand-in for Vungle's thread-pool executor (an ad SDK, not rebuilt).
 */
public class VungleThreadPoolExecutor {
    public static final class Companion {
        /** Runs the task; a failure goes to the error callback, and then there is no result. */
        public static Object a(Callable task, ExpressionObserver onError) {
            try {
                return task.call();
            } catch (Exception e) {
                onError.invoke(e);
                return null;
            }
        }
    }
}
