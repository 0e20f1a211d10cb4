package app.analytics;

import ads.adapter.FirebaseAdapter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * A Firebase adapter that also serves the remote config values.
 */
public abstract class RemoteConfigBase extends FirebaseAdapter {

    /** The app's remote config. */
    public final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
}
