package com.google.firebase.remoteconfig.internal;

/**
 * Stand-in for Firebase Remote Config's ConfigCacheClient (a config service, not rebuilt): it
 * keeps the last container put.
 */
public class ConfigCacheClient {
    public ConfigContainer cached;

    /** Stores the container and hands it back. */
    public static Object b(ConfigCacheClient client, ConfigContainer container) {
        client.cached = container;
        return container;
    }
}
