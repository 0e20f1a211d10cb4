package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Firebase Remote Config's ConfigRealtimeHttpClient (a config service, not rebuilt): no connection is made, so the step hands on the task it was given.
 */
public class ConfigRealtimeHttpClient {
    public static Object a(ConfigRealtimeHttpClient client, Task first, Task task) {
        return task;
    }
}
