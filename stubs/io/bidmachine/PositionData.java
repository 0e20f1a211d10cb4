package io.bidmachine;

/** Stand-in for BidMachine's label corner (an ad SDK, not rebuilt). */
public enum PositionData {
    TopLeft,
    TopRight,
    BottomLeft,
    BottomRight
}
