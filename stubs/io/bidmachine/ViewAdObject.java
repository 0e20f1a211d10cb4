package io.bidmachine;

/** Stand-in for BidMachine's view ad object (BidMachine, an ad SDK, not rebuilt): the callback its visibility tracker reports to. */
public class ViewAdObject<A, B, C> {
    public final tracking.TrackedView.ProcessCallback processCallback;

    public ViewAdObject(tracking.TrackedView.ProcessCallback processCallback) {
        this.processCallback = processCallback;
    }
}
