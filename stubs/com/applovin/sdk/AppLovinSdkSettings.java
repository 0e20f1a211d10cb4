package com.applovin.sdk;

/** Stand-in for the AppLovin SDK settings: holds the verbose-logging flag. */
public class AppLovinSdkSettings {
    private boolean verboseLogging;

    public void setVerboseLogging(boolean enabled) {
        verboseLogging = enabled;
    }

    public boolean isVerboseLoggingEnabled() {
        return verboseLogging;
    }
}
