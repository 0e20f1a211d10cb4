package com.google.firebase.crashlytics.internal;

/**
 * Stand-in for a Firebase internal (a Google app platform, not rebuilt): deferred steps; they do nothing here.
 */
public class RemoteConfigDeferredProxy {
    public static void a(CrashlyticsRemoteConfigListener listener, com.google.firebase.inject.Provider provider) {
    }
}
