package app.ads;

import app.core.AdManager;

/**
 * Posts work to the main thread and sends numbered messages to the AdHandler, once
 * ActivityDelegate.init has made it.
 */
public final class TaskScheduler {
    public AdHandler handler;

    public boolean post(Runnable task) {
        return AdManager.getMainExecutor().post(task);
    }

    /** Sends message what after delay ms; without a handler yet, nothing is sent. */
    public void schedule(int what, long delay) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(what, delay);
        }
    }
}
