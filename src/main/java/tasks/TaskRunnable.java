package tasks;

/**
 * Runs a task handed to an executor; kind 9 runs a database task.
 */
public final class TaskRunnable implements Runnable {
    public final Object task;
    public final int kind;

    public TaskRunnable(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((Runnable) task).run();
    }
}
