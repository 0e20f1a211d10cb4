package rendering;

import events.AdEventInfo;

/** Stand-in for an ad-rendering library's posted event task: records the event on its controller. */
public final class EventTask implements Runnable {
    private final AdViewController controller;
    private final AdEventInfo info;
    private final int kind;

    public EventTask(AdViewController controller, AdEventInfo info, int kind) {
        this.controller = controller;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.events.add("event " + kind + " " + (info == null ? null : info.message));
    }
}
