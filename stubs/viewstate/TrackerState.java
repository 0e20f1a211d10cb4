package viewstate;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for a media library's view-state holder: a debounce flag and the refresh task it schedules. */
public final class TrackerState {
    public final AtomicBoolean scheduled = new AtomicBoolean(false);
    public final Runnable task;

    public TrackerState(Runnable task) {
        this.task = task;
    }
}
