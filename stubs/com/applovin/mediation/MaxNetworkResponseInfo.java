package com.applovin.mediation;

import android.os.Bundle;

/** Stand-in for one network's answer in a MAX waterfall. */
public class MaxNetworkResponseInfo {
    private final String mediatedNetwork;
    private final long latencyMillis;
    private final Bundle credentials;
    private final MaxError error;

    public MaxNetworkResponseInfo(String mediatedNetwork, long latencyMillis, Bundle credentials, MaxError error) {
        this.mediatedNetwork = mediatedNetwork;
        this.latencyMillis = latencyMillis;
        this.credentials = credentials;
        this.error = error;
    }

    /**
     * Gives a plain name here; the MAX SDK returns a MaxMediatedNetworkInfo object instead.
     */
    public String getMediatedNetwork() {
        return mediatedNetwork;
    }

    public long getLatencyMillis() {
        return latencyMillis;
    }

    public Bundle getCredentials() {
        return credentials;
    }

    public MaxError getError() {
        return error;
    }
}
