package com.android.installreferrer.api;

/** Stand-in for Play's install-referrer connection callback (an outside service, not rebuilt). */
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
