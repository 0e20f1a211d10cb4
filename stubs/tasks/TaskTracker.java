package tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a Play-services task tracker: the completion sources still pending, guarded by lock.
 */
public final class TaskTracker {
    public final Object lock = new Object();
    public final List<Object> pending = new ArrayList<>();
}
