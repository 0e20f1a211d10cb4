package com.google.firebase.crashlytics.internal;

/**
 * Stand-in for a Firebase internal (a Google app platform, not rebuilt): deferred steps; they do nothing here.
 */
public class CrashlyticsNativeComponentDeferredProxy {
    public static void b(CrashlyticsNativeComponentDeferredProxy owner, com.google.firebase.inject.Provider provider) {
    }
}
