package io.bidmachine.media3.exoplayer.mediacodec;

/**
 * Stand-in for BidMachine's bundled Media3 MediaCodecRenderer.DecoderInitializationException (a video player library, not rebuilt).
 */
public class MediaCodecRenderer$DecoderInitializationException extends Exception {
    /** The platform's diagnostics info. */
    public String e;
}
