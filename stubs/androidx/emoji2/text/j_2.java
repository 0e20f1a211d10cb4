package androidx.emoji2.text;

import app.emoji.AdManager;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Stand-in for an androidx.emoji2 internal (the emoji font loader, not rebuilt) under its shrunk name: passes a failure on to the callback and then shuts the loading
 * executor down.
 */
public final class j_2 extends AdManager {
    private final AdManager callback;
    private final ThreadPoolExecutor executor;

    public j_2(AdManager callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void fail(Throwable throwable) {
        try {
            callback.fail(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
