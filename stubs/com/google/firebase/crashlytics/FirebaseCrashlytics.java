/** Stand-in for Firebase Crashlytics: keeps and logs the exceptions and messages it is given; uploads nothing. */
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    public final List<Throwable> exceptions = new ArrayList<>();
    public final List<String> messages = new ArrayList<>();

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    /**
     * A null throwable is kept here, unlike Crashlytics, which ignores it.
     */
    public void recordException(Throwable throwable) {
        Log.d("FirebaseCrashlytics", "recordException " + throwable);
        exceptions.add(throwable);
    }

    public void log(String message) {
        Log.d("FirebaseCrashlytics", "log " + message);
        messages.add(message);
    }
}
