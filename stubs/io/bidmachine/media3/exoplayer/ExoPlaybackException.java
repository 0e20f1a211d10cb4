package io.bidmachine.media3.exoplayer;

import io.bidmachine.media3.common.PlaybackException;

/**
 * Stand-in for BidMachine's bundled Media3 ExoPlaybackException (a video player library, not rebuilt), with its type and the failing renderer's format support.
 */
public class ExoPlaybackException extends PlaybackException {
    /** The type: 1 is a renderer error. */
    public final int d;
    /** The renderer's format support. */
    public final int h;

    public ExoPlaybackException(Throwable cause, int errorCode, int type, int formatSupport) {
        super(null, cause, errorCode);
        this.d = type;
        this.h = formatSupport;
    }
}
