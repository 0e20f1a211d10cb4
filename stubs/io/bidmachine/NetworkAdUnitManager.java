package io.bidmachine;

/** Stand-in for BidMachine's network ad-unit manager (an ad SDK, not rebuilt): the last auction result. */
public class NetworkAdUnitManager {
    public Object auctionResult;

    public void notifyNetworkAuctionResult(Object result) {
        auctionResult = result;
    }

    public void notifyNetworkClearAuction() {
        auctionResult = null;
    }
}
