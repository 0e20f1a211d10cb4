package app.ads2;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread and sends numbered messages to the background AdHandler, once
 * ActivityDelegate.init has made it.
 */
public final class TaskScheduler {
    public AdHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());

    public boolean post(Runnable task) {
        return main.post(task);
    }

    /** Sends message what after delay ms; without a handler yet, nothing is sent. */
    public void schedule(int what, long delay) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(what, delay);
        }
    }
}
