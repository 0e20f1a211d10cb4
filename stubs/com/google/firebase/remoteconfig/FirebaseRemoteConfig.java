/**
 * Stand-in for Firebase Remote Config: serves the values that the server would have fetched, read
 * from the JSON object in the file that the setting remote.config names (none when unset), and
 * the values it was given as defaults for the other keys.
 */
package com.google.firebase.remoteconfig;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> values = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
            instance.fetch(System.getProperty("remote.config"));
        }
        return instance;
    }

    /** Takes the file's values as fetched and activated: each as text, a nested object as its JSON. */
    private void fetch(String file) {
        if (file == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                fetched.put(key, json.get(key).toString());
            }
            Log.d("FirebaseRemoteConfig", "fetched " + fetched);
        } catch (IOException | JSONException e) {
            Log.w("FirebaseRemoteConfig", "fetch failed: " + e);
        }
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
        String value = fetched.containsKey(key) ? fetched.get(key) : values.get(key);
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

    /** The step run once fetch and activate are done; the file's values are taken when the instance is made, so there is no result. */
    public static Object d(com.google.android.gms.tasks.Task fetch, com.google.android.gms.tasks.Task activate) {
        return null;
    }
}
