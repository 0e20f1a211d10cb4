package io.bidmachine;

/** Stand-in for BidMachine's init request callback (BidMachine, an ad SDK, not rebuilt): the manager it reports to. */
public final class InitRequestCallback {
    public final InitRequestManager manager;

    public InitRequestCallback(InitRequestManager manager) {
        this.manager = manager;
    }
}
