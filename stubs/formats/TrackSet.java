package formats;

/** Stand-in for a media library's track group: an id and its length of tracks. */
public class TrackSet {
    public final String id;
    public final int length;

    public TrackSet(String id, int length) {
        this.id = id;
        this.length = length;
    }
}
