package io.bidmachine.protobuf;

/** Stand-in for BidMachine's per-placement cache limits (an ad SDK, not rebuilt). */
public class AdCachePlacementControl {
    private final int maxRetainCount;
    private final int maxCacheSize;

    public AdCachePlacementControl(int maxRetainCount, int maxCacheSize) {
        this.maxRetainCount = maxRetainCount;
        this.maxCacheSize = maxCacheSize;
    }

    public int getMaxRetainCount() {
        return maxRetainCount;
    }

    public int getMaxCacheSize() {
        return maxCacheSize;
    }
}
