package io.bidmachine.protobuf;

/** Stand-in for BidMachine's init response message (BidMachine, an ad SDK, not rebuilt). */
public final class InitResponse {
}
