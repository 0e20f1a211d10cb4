package rendering;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for an ad-rendering library's view state: which stages the ad view has passed, each
 * flag set once, and the stage codes it reports.
 */
public class AdViewState {
    public final AtomicBoolean loaded = new AtomicBoolean();
    public final AtomicBoolean shown = new AtomicBoolean();
    public final AtomicBoolean hidden = new AtomicBoolean();
    public final AtomicBoolean expanded = new AtomicBoolean();
    public final AtomicBoolean requested = new AtomicBoolean();
    public final AtomicBoolean destroyed = new AtomicBoolean();
    public final AtomicBoolean failed = new AtomicBoolean();
    public final java.util.List<Integer> reports = new java.util.ArrayList<>();

    /** True when the loaded flag changed to the given value. */
    public boolean updateLoaded(boolean value) {
        return loaded.compareAndSet(!value, value);
    }

    public boolean markShown() {
        return shown.compareAndSet(false, true);
    }

    public boolean updateExpanded(boolean value) {
        return expanded.compareAndSet(!value, value);
    }

    public synchronized void report(int code) {
        reports.add(code);
    }
}
