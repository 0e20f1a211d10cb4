package util;

import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for a library's thread factory (not rebuilt): threads under one name, at the given
 * priority offset from background.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final int priority;

    public NamedThreadFactory(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND + priority);
            runnable.run();
        }, name);
        thread.setDaemon(true);
        return thread;
    }
}
