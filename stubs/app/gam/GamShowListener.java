package app.gam;

/**
 * Stand-in for a BidMachine SDK internal (an ad SDK, not rebuilt): its Google Ad Manager show listener, only passed along.
 */
public interface GamShowListener {
}
