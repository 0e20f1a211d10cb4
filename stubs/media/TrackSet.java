package media;

import collect.ReadOnlyList;

/**
 * Stand-in for Media3 Tracks under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt): the track groups of the current media.
 */
public final class TrackSet {
    public final ReadOnlyList groups;

    public TrackSet(ReadOnlyList groups) {
        this.groups = groups;
    }

    /** Whether a track of the given type is selected. */
    public boolean isTypeSelected(int type) {
        for (Object item : groups) {
            TrackGroupInfo group = (TrackGroupInfo) item;
            if (group.type == type) {
                for (boolean selected : group.selected) {
                    if (selected) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
