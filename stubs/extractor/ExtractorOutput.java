package extractor;

/**
 * Stand-in for Media3's ExtractorOutput: hands out the output of each track an extractor finds.
 */
public interface ExtractorOutput {
    TrackOutput track(int id, int type);

    /** All tracks have been handed out. */
    default void endTracks() {
    }

    /** The stream's seek map is known. */
    default void onSeekMap(SeekMap seekMap) {
    }
}
