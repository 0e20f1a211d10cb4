package tracks;

/**
 * Stand-in for Media3's TrackIdGenerator: gives out track ids from a first id in steps, with the
 * matching format id.
 */
public final class TrackIdGenerator {
    private final int firstTrackId;
    private final int trackIdIncrement;
    private boolean initialized;
    public int trackId;
    public String formatId;

    public TrackIdGenerator(int firstTrackId, int trackIdIncrement) {
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void generateNewId() {
        trackId = initialized ? trackId + trackIdIncrement : firstTrackId;
        initialized = true;
        formatId = String.valueOf(trackId);
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
