package analytics;

import app.util.DeviceInfo;

import android.content.SharedPreferences;

import card.event.EventType;

import app.core.AdManager;

/**
 * Logs a named app event to Firebase through the bus, and reads the stored on/off switches.
 */
public final class EventLogger {
    private EventLogger() {
    }

    /** The stored switch for key, or fallback when none is stored. */
    public static boolean checkCache(String key, boolean fallback) {
        SharedPreferences prefs = DeviceInfo.getPrefs();
        return prefs == null ? fallback : prefs.getBoolean(key, fallback);
    }

    public static void logEvent(String name) {
        AdManager.getEventManager().pushWithName(EventType.FirebaseEvent, "LogEvent_NFBundle", name, null);
    }
}
