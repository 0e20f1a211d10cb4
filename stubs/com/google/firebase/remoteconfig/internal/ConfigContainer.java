package com.google.firebase.remoteconfig.internal;

/**
 * Stand-in for Firebase Remote Config's ConfigContainer (a config service, not rebuilt).
 */
public class ConfigContainer {
}
