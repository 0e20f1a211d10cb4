package util;

import media.EventFlags;

/**
 * Stand-in for Media3 AnalyticsListener.onEvents under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt).
 */
public interface EventsListener {
    void onEvents(Object player, EventFlags events);
}
