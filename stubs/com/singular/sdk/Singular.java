/**
 * Stand-in for the Singular SDK: keeps and logs the events, revenue and ad revenue it is given; sends nothing.
 * After init it answers the registered handlers, as Singular's server would, from the settings
 * singular.network (the attribution's network) and singular.deeplink (a deferred deep link).
 */
package com.singular.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Singular {
    /** Sent items in order: event names, "name json" for JSON events, revenue and ad revenue data. */
    public static final List<Object> sent = new ArrayList<>();
    public static SingularConfig config;
    private static boolean trackingStopped;

    private Singular() {
    }

    public static boolean init(Context context, SingularConfig singularConfig) {
        Log.d("Singular", "init " + singularConfig.apiKey);
        config = singularConfig;
        String network = System.getProperty("singular.network");
        String deeplink = System.getProperty("singular.deeplink");
        Handler main = new Handler(Looper.getMainLooper());
        if (network != null && singularConfig.deviceAttributionHandler != null) {
            main.post(() -> singularConfig.deviceAttributionHandler.onDeviceAttributionInfoReceived(Map.<String, Object>of("network", network)));
        }
        if (deeplink != null && singularConfig.linkHandler != null) {
            main.post(() -> singularConfig.linkHandler.onResolved(new SingularLinkParams(deeplink, null, true)));
        }
        return true;
    }

    public static boolean event(String name) {
        Log.d("Singular", "event " + name);
        sent.add(name);
        return true;
    }

    public static boolean eventJSON(String name, JSONObject args) {
        Log.d("Singular", "eventJSON " + name + " " + args);
        sent.add(name + " " + args);
        return true;
    }

    public static void adRevenue(SingularAdData data) {
        Log.d("Singular", "adRevenue " + data);
        try {
            sent.add(new SingularAdData(data.toString()));
        } catch (org.json.JSONException e) {
            Log.e("Singular", "adRevenue", e);
        }
    }

    public static boolean revenue(String currency, double amount, Object purchase) {
        Log.d("Singular", "revenue " + currency + " " + amount + " " + purchase);
        sent.add(currency + " " + amount);
        return true;
    }

    public static boolean isAllTrackingStopped() {
        return trackingStopped;
    }

    public static void resumeAllTracking() {
        trackingStopped = false;
    }
}
