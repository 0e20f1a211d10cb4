package io.bidmachine.media3.common;

/**
 * Stand-in for BidMachine's bundled Media3 Format under a shrunk name (a video player library, not rebuilt).
 */
public class b_2 {
    /** The sample MIME type. */
    public String n;
    /** The height, or -1 when unknown. */
    public int v = -1;
}
