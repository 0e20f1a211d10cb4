package core;

import app.core.AdManager;

import card.event.EventType;

/**
 * Sends a report (a log line, an exception) to whatever module subscribes to its event type on the
 * app's event bus.
 */
public final class ReportManager {
    private static final ReportManager instance = new ReportManager();

    public static ReportManager getInstance() {
        return instance;
    }

    public void report(EventType type, String action, Object value) {
        AdManager.getEventManager().pushSimple(type, action, value);
    }
}
