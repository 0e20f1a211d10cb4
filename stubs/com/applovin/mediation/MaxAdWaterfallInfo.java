/*
 * Built from four given values here; the SDK's MaxAdWaterfallInfo is an interface it implements.
 */
package com.applovin.mediation;

import java.util.List;

/** Stand-in for a MAX waterfall report: name, test name, latency and the network answers. */
public class MaxAdWaterfallInfo {
    private final String name;
    private final String testName;
    private final long latencyMillis;
    private final List<MaxNetworkResponseInfo> networkResponses;

    public MaxAdWaterfallInfo(String name, String testName, long latencyMillis, List<MaxNetworkResponseInfo> networkResponses) {
        this.name = name;
        this.testName = testName;
        this.latencyMillis = latencyMillis;
        this.networkResponses = networkResponses;
    }

    public String getName() {
        return name;
    }

    public String getTestName() {
        return testName;
    }

    public long getLatencyMillis() {
        return latencyMillis;
    }

    public List<MaxNetworkResponseInfo> getNetworkResponses() {
        return networkResponses;
    }
}
