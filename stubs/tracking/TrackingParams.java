package tracking;

/** Stand-in for an ad SDK's tracking parameters (BidMachine, an ad SDK, not rebuilt). */
public final class TrackingParams {
}
