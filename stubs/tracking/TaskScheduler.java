package tracking;

import android.util.Log;

/** Stand-in for an ad SDK's tracking logger: lazy messages are turned to text when logged. */
public final class TaskScheduler {
    private TaskScheduler() {
    }

    public static void log(logging.MessageSupplier message) {
        Log.d("VisibilityTracker", String.valueOf(message.get()));
    }

    public static void logError(Throwable throwable) {
        Log.w("VisibilityTracker", throwable);
    }
}
