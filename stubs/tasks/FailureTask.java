package tasks;

import rendering.AdViewController;

/** Stand-in for an ad-rendering library's posted failure task: records the failure on its controller. */
public final class FailureTask implements Runnable {
    private final int kind;
    private final AdViewController controller;
    private final Object error;

    public FailureTask(int kind, AdViewController controller, Object error) {
        this.kind = kind;
        this.controller = controller;
        this.error = error;
    }

    @Override
    public void run() {
        controller.state.failed.set(true);
        controller.events.add("failure " + kind);
    }
}
