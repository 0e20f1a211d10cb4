/**
 * Stand-in for the ThinkingData SDK's TDAnalytics: keeps and logs the events and user properties
 * it is given, times events between timeEvent and track, and adds the dynamic super properties to
 * each event; sends nothing.
 */
package cn.thinkingdata.analytics;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class TDAnalytics {
    private static final String TAG = "TDAnalytics";

    public static TDConfig config;
    public static int autoTrackMask;
    /**
     * Only stored: this stub logs every call whatever the flag says, while the SDK's enableLog
     * switches its own logging on or off.
     */
    public static boolean logEnabled;
    /** Tracked events in order: each holds "#event_name" and the properties sent with it. */
    public static final List<JSONObject> events = new ArrayList<>();
    /** User properties as the userSet, userSetOnce and userAdd calls leave them. */
    public static final JSONObject userProperties = new JSONObject();
    private static final Map<String, Long> timers = new HashMap<>();
    private static TDDynamicSuperPropertiesHandler dynamicSuperProperties;
    private static String deviceId;

    private TDAnalytics() {
    }

    public interface TDDynamicSuperPropertiesHandler {
        JSONObject getDynamicSuperProperties();
    }

    public static String getLocalRegion() {
        return Locale.getDefault().getCountry();
    }

    public static void init(TDConfig tdConfig) {
        Log.d(TAG, "init " + tdConfig.appId + " " + tdConfig.serverUrl);
        config = tdConfig;
    }

    public static void enableAutoTrack(int mask) {
        autoTrackMask = mask;
    }

    /**
     * Only logs here, whereas the SDK turns on page-view tracking for fragments.
     */
    public static void trackFragmentAppViewScreen() {
        Log.d(TAG, "trackFragmentAppViewScreen");
    }

    public static void enableLog(boolean enable) {
        logEnabled = enable;
    }

    /**
     * A random UUID made once per process and kept only in memory, unlike the SDK's device id,
     * which persists across launches.
     */
    public static synchronized String getDeviceId() {
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
        }
        return deviceId;
    }

    public static void setDynamicSuperProperties(TDDynamicSuperPropertiesHandler handler) {
        dynamicSuperProperties = handler;
    }

    public static void track(String eventName) {
        track(eventName, null);
    }

    public static synchronized void track(String eventName, JSONObject properties) {
        JSONObject event = new JSONObject();
        try {
            event.put("#event_name", eventName);
            if (dynamicSuperProperties != null) {
                merge(event, dynamicSuperProperties.getDynamicSuperProperties());
            }
            merge(event, properties);
            Long start = timers.remove(eventName);
            if (start != null) {
                event.put("#duration", (System.currentTimeMillis() - start) / 1000.0);
            }
        } catch (JSONException e) {
            Log.e(TAG, "track " + eventName, e);
            return;
        }
        Log.d(TAG, "track " + event);
        events.add(event);
    }

    public static synchronized void timeEvent(String eventName) {
        Log.d(TAG, "timeEvent " + eventName);
        timers.put(eventName, System.currentTimeMillis());
    }

    public static synchronized void userSet(JSONObject properties) {
        Log.d(TAG, "userSet " + properties);
        try {
            merge(userProperties, properties);
        } catch (JSONException e) {
            Log.e(TAG, "userSet", e);
        }
    }

    public static synchronized void userSetOnce(JSONObject properties) {
        Log.d(TAG, "userSetOnce " + properties);
        if (properties == null) {
            return;
        }
        try {
            for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!userProperties.has(key)) {
                    userProperties.put(key, properties.get(key));
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "userSetOnce", e);
        }
    }

    public static synchronized void userAdd(JSONObject properties) {
        Log.d(TAG, "userAdd " + properties);
        if (properties == null) {
            return;
        }
        try {
            for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
                String key = keys.next();
                double sum = userProperties.optDouble(key, 0.0);
                if (Double.isNaN(sum)) {
                    sum = 0.0;
                }
                userProperties.put(key, sum + properties.getDouble(key));
            }
        } catch (JSONException e) {
            Log.e(TAG, "userAdd", e);
        }
    }

    private static void merge(JSONObject target, JSONObject source) throws JSONException {
        if (source == null) {
            return;
        }
        for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
            String key = keys.next();
            target.put(key, source.get(key));
        }
    }
}
