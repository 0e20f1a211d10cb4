package io.bidmachine.media3.exoplayer.drm;

/**
 * Stand-in for BidMachine's bundled Media3 UnsupportedDrmException (a video player library, not rebuilt).
 */
public class UnsupportedDrmException extends Exception {
}
