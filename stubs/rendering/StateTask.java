package rendering;

/** Stand-in for an ad-rendering library's posted stage task: records the stage on its controller. */
public final class StateTask implements Runnable {
    private final AdViewController controller;
    private final int stage;

    public StateTask(AdViewController controller, int stage) {
        this.controller = controller;
        this.stage = stage;
    }

    @Override
    public void run() {
        controller.events.add("state " + stage);
    }
}
