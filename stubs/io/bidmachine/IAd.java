package io.bidmachine;

/** Stand-in for BidMachine's ad interface (an ad SDK, not rebuilt). */
public interface IAd {
}
