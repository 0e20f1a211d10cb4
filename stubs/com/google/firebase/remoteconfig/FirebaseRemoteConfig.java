/** Stand-in for Firebase Remote Config: serves the values it was given as defaults; fetches nothing. */
package com.google.firebase.remoteconfig;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> values = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Keeps each default as text, as the real values are kept. */
    public void setDefaultsAsync(Map<String, Object> defaults) {
        Log.d("FirebaseRemoteConfig", "setDefaults " + defaults);
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    /** The step that applies new settings; settings change nothing in this stand-in, so there is no result. */
    public static Object a(FirebaseRemoteConfig config, FirebaseRemoteConfigSettings settings) {
        return null;
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The step run once fetch and activate are done; nothing is fetched, so there is no result. */
    public static Object d(com.google.android.gms.tasks.Task fetch, com.google.android.gms.tasks.Task activate) {
        return null;
    }
}
