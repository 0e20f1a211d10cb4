/** Stand-in for BidMachine's tracking task queue under the name the progress timer uses: runs each event at once and logs. */
package app.tasks;

import android.util.Log;

public final class TaskScheduler {
    private TaskScheduler() {
    }

    public static void submit(Runnable task) {
        task.run();
    }

    public static void log(String message) {
        Log.d("TaskScheduler", message);
    }
}
