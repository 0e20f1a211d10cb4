package io.bidmachine.media3.common;

/**
 * Stand-in for BidMachine's bundled Media3 PlaybackException (a video player library, not rebuilt), with its error code.
 */
public class PlaybackException extends Exception {
    /** The error code. */
    public final int b;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.b = errorCode;
    }
}
