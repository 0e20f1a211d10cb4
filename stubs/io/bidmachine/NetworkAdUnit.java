package io.bidmachine;

/**
 * Stand-in for BidMachine's NetworkAdUnit (an ad SDK, not rebuilt): one ad unit of a mediated network.
 */
public class NetworkAdUnit {
    public String id;

    public String getId() {
        return id;
    }
}
