package io.bidmachine.media3.common;

import java.util.UUID;

/**
 * Stand-in for BidMachine's bundled Media3 DrmInitData (a video player library, not rebuilt): the DRM scheme data of a format.
 */
public class DrmInitData {
    /** The scheme data. */
    public final Entry[] b;
    /** How many there are. */
    public final int e;

    public DrmInitData(Entry... schemes) {
        this.b = schemes;
        this.e = schemes.length;
    }

    public static class Entry {
        /** The DRM scheme. */
        public final UUID c;

        public Entry(UUID scheme) {
            this.c = scheme;
        }
    }
}
