package io.bidmachine;

/**
 * Stand-in for BidMachine's ad processor under a shrunk name (an ad SDK, not rebuilt): its tag is read for log messages.
 */
public class j_2 {
    public Object l;
}
