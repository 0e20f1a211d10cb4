package io.bidmachine;

/** Stand-in for BidMachine's app-set id holder (BidMachine, an ad SDK, not rebuilt). */
public final class AppSetIdHolder {
    public String appSetId;
}
