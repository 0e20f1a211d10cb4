package selection;

/**
 * Stand-in for Media3 BinarySearchSeeker.SeekTimestampConverter under this name (a video player library, not rebuilt): turns a time into the target value a seek looks for.
 */
public interface SampleTimeMapper {
    long toSampleIndex(long timeUs);
}
