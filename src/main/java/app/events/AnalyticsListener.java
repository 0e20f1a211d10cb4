package app.events;

import card.event.EventHandler;

/**
 * The analytics trackers' name for the bus handler: the same interface as EventHandler.
 */
public interface AnalyticsListener extends EventHandler {
}
