package app.gam;

/**
 * Stand-in for a BidMachine SDK internal (an ad SDK, not rebuilt): its Google Ad Manager show callback, told when showing fails.
 */
public interface GamShowCallback {
    void onShowFailed(Object error);
}
