package com.google.firebase.crashlytics.internal.model;

/**
 * Stand-in for Firebase Crashlytics report model (a crash-report service, not rebuilt): the report types; they hold nothing here.
 */
public abstract class CrashlyticsReport {
    public abstract static class Session {
        public abstract static class Event {
        }
    }
}
