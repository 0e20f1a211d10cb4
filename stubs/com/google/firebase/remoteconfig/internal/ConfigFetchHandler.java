package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.Date;
import java.util.HashMap;

/**
 * Stand-in for Firebase Remote Config's ConfigFetchHandler (a config service, not rebuilt): no fetch is made, so each step hands on the task it was given.
 */
public class ConfigFetchHandler {
    public static Object c(ConfigFetchHandler handler, Date time, Task task) {
        return task;
    }

    public static Object d(ConfigFetchHandler handler, HashMap headers, Task task) {
        return task;
    }

    /** The answer of a fetch. */
    public static class FetchResponse {
    }

    public static com.google.android.gms.tasks.Task b(FetchResponse response, ConfigContainer container) {
        return null;
    }
}
