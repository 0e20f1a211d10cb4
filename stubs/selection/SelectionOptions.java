package selection;

/** Stand-in for a media library's fallback options under this name: locations and tracks, all and excluded. */
public final class SelectionOptions {
    public final int locations;
    public final int excludedLocations;
    public final int tracks;
    public final int excludedTracks;

    public SelectionOptions(int locations, int excludedLocations, int tracks, int excludedTracks) {
        this.locations = locations;
        this.excludedLocations = excludedLocations;
        this.tracks = tracks;
        this.excludedTracks = excludedTracks;
    }
}
