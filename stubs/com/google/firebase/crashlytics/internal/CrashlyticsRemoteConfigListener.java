package com.google.firebase.crashlytics.internal;

/**
 * Stand-in for a Firebase Crashlytics internal (a crash-report service, not rebuilt): told of remote config changes.
 */
public interface CrashlyticsRemoteConfigListener {
}
