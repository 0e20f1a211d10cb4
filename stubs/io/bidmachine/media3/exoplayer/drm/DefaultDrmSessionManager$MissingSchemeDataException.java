package io.bidmachine.media3.exoplayer.drm;

/**
 * Stand-in for BidMachine's bundled Media3 DefaultDrmSessionManager.MissingSchemeDataException (a video player library, not rebuilt).
 */
public class DefaultDrmSessionManager$MissingSchemeDataException extends Exception {
}
