package io.bidmachine.iab.mraid;

/** Stand-in for BidMachine's MRAID view (BidMachine, an ad SDK, not rebuilt). */
public class MraidView {
}
