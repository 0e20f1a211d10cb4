package ui;

/** Stand-in for an ad SDK's view transition events (BidMachine, an ad SDK, not rebuilt). */
public enum EventType {
    Appear,
    Disappear
}
