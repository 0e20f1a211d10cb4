package io.bidmachine.media3.exoplayer.drm;

import java.io.IOException;

/**
 * Stand-in for BidMachine's bundled Media3 DrmSession.DrmSessionException (a video player library, not rebuilt).
 */
public class DrmSession$DrmSessionException extends IOException {
}
