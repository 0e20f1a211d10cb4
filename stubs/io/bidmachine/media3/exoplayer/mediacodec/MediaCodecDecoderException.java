package io.bidmachine.media3.exoplayer.mediacodec;

/**
 * Stand-in for BidMachine's bundled Media3 MediaCodecDecoderException (a video player library, not rebuilt).
 */
public class MediaCodecDecoderException extends Exception {
    /** The platform error code. */
    public int b;
}
