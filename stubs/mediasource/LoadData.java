package mediasource;

import io.bidmachine.media3.common.b_2;

/**
 * Stand-in for Media3 MediaLoadData under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt): what a media load was for.
 */
public class LoadData {
    public int dataType;
    public int trackType;
    public b_2 trackFormat;
    public int selectionReason;
}
