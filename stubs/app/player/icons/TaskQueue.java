package app.player.icons;

/**
 * Stand-in for BidMachine rendering's task queue under this name (an ad SDK, not rebuilt): runs the tasks added to it, in order, when asked.
 */
public final class TaskQueue {
    private final java.util.ArrayDeque<Task2> pending = new java.util.ArrayDeque<>();

    public synchronized void add(Task2 task) {
        pending.add(task);
    }

    public void runPending() {
        Task2 task;
        while ((task = poll()) != null) {
            task.onRun();
        }
    }

    private synchronized Task2 poll() {
        return pending.poll();
    }
}
