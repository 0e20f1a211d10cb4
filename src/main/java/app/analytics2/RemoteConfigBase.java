package app.analytics2;

import ads.adapter.FirebaseAdapter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The final remoteConfig starts as null and subclasses cannot reassign it.
 */
public abstract class RemoteConfigBase extends FirebaseAdapter {

    /** Remote config; always null in this base. */
    public final FirebaseRemoteConfig remoteConfig = null;
}
