/*
 * Wraps a one-thread pool with an unbounded queue, so submitted tasks run one at a time in order.
 */
package util.executor;

import util.NamedThreadFactory;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SerialExecutor {
    public static SerialExecutor instance;
    public final ThreadPoolExecutor executor;

    public SerialExecutor() {
        // Single worker thread: tasks run one after another in submission order
        this.executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), new NamedThreadFactory("SerialExecutor", 1));
    }

    public final void execute(Runnable runnable) {
        try {
            // Exceptions from submission, such as rejection after shutdown, are printed and
            // swallowed, so callers get no signal.
            this.executor.execute(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
