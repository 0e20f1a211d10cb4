package tasks;

/** Stand-in for an ad SDK's guarded runnable: run() calls onRun() and hands any failure to onError(). */
public interface SafeRunnable extends Runnable {
    void onRun();

    default void onError(Throwable throwable) {
        tracking.TaskScheduler.logError(throwable);
    }

    @Override
    default void run() {
        try {
            onRun();
        } catch (Throwable throwable) {
            onError(throwable);
        }
    }
}
