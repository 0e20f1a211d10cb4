/** Stand-in for BidMachine's UI-thread helper: posts to the main looper. */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

public final class UiThread {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private UiThread() {
    }

    public static void post(Runnable task) {
        handler.post(task);
    }
}
