package com.google.firebase.crashlytics.internal.metadata;

/**
 * Stand-in for Firebase Crashlytics' user metadata (a crash-report service, not rebuilt): deferred steps; they do nothing here.
 */
public class UserMetadata {
    public static void c(UserMetadata owner, String sessionId, java.util.Map keys, java.util.List logs) {
    }
}
