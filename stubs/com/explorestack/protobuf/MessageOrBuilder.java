package com.explorestack.protobuf;

/**
 * Stand-in for BidMachine's bundled protobuf MessageOrBuilder (an ad SDK, not rebuilt).
 */
public interface MessageOrBuilder {
}
