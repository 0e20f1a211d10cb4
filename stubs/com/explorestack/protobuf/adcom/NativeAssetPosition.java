package com.explorestack.protobuf.adcom;

/** Stand-in for an ad SDK's bundled protobuf enum of native asset corners (an ad SDK, not rebuilt). */
public enum NativeAssetPosition {
    ASSET_POSITION_TOP_LEFT,
    ASSET_POSITION_TOP_RIGHT,
    ASSET_POSITION_BOTTOM_LEFT,
    ASSET_POSITION_BOTTOM_RIGHT
}
