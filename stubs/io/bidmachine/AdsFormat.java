package io.bidmachine;

/**
 * Stand-in for BidMachine's ad format (an ad SDK, not rebuilt): used only as a map key.
 */
public enum AdsFormat {
}
