package com.google.android.gms.common.api;

/**
 * Stand-in for Play services GoogleApiClient (a store service, not rebuilt): only its failure listener type is used.
 */
public abstract class GoogleApiClient {
    public interface OnConnectionFailedListener {
        void onConnectionFailed(com.google.android.gms.common.ConnectionResult result);
    }
}
