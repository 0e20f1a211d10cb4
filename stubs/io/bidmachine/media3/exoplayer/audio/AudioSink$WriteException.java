package io.bidmachine.media3.exoplayer.audio;

/**
 * Stand-in for BidMachine's bundled Media3 AudioSink.WriteException (a video player library, not rebuilt).
 */
public class AudioSink$WriteException extends Exception {
    /** The write error code. */
    public int b;
}
