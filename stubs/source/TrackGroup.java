package source;

import compat.FormatInfo;

/**
 * Stand-in for Media3 TrackGroup under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt): the formats of one group of tracks.
 */
public final class TrackGroup {
    public final FormatInfo[] formats;
    public final int length;

    public TrackGroup(FormatInfo... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
