package extractor;

/**
 * Stand-in for Media3's ExtractorOutput: hands out the output of each track an extractor finds.
 */
public interface ExtractorOutput {
    TrackOutput track(int id, int type);
}
