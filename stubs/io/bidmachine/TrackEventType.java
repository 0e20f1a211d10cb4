package io.bidmachine;

/** Stand-in for BidMachine's tracked event types (BidMachine, an ad SDK, not rebuilt). */
public enum TrackEventType {
    InitLoading
}
