package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config's settings (a config service, not rebuilt).
 */
public class FirebaseRemoteConfigSettings {
}
