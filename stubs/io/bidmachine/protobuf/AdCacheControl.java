package io.bidmachine.protobuf;

/** Stand-in for BidMachine's ad cache control values (an ad SDK, not rebuilt). */
public enum AdCacheControl {
    AD_CACHE_CONTROL_UNSPECIFIED,
    AD_CACHE_CONTROL_ENABLED,
    AD_CACHE_CONTROL_DISABLED
}
