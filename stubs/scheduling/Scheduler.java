package scheduling;

/** Stand-in for a media library's main-thread scheduler: hands on to the main handler. */
public final class Scheduler {
    private Scheduler() {
    }

    public static void cancel(Runnable task) {
        tracking.UiThread.handler.removeCallbacks(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        tracking.UiThread.handler.postDelayed(task, delayMillis);
    }
}
