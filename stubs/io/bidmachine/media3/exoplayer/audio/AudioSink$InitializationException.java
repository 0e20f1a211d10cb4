package io.bidmachine.media3.exoplayer.audio;

/**
 * Stand-in for BidMachine's bundled Media3 AudioSink.InitializationException (a video player library, not rebuilt).
 */
public class AudioSink$InitializationException extends Exception {
    /** The audio track state. */
    public int b;
}
