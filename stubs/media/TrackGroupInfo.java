package media;

import source.TrackGroup;

/**
 * Stand-in for Media3 Tracks.Group under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt): one group of tracks, its type and which of them are
 * selected.
 */
public final class TrackGroupInfo {
    public final TrackGroup trackGroup;
    public final int length;
    public final int type;
    public final boolean[] selected;

    public TrackGroupInfo(TrackGroup trackGroup, int type, boolean[] selected) {
        this.trackGroup = trackGroup;
        this.length = trackGroup.length;
        this.type = type;
        this.selected = selected;
    }
}
