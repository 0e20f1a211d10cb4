package period;

import formats.TrackSet;

/** Stand-in for a media library's track-group array: its length and the group at an index. */
public class TrackGroupList {
    private final TrackSet[] groups;
    public final int length;

    public TrackGroupList(TrackSet... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public TrackSet get(int index) {
        return groups[index];
    }
}
