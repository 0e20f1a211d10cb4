package compat;

import io.bidmachine.media3.common.DrmInitData;

/**
 * Stand-in for Media3 Format under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt): the size and DRM data of one track.
 */
public class FormatInfo {
    public int width = -1;
    public int height = -1;
    /** The DRM data, or null. */
    public DrmInitData r;
}
