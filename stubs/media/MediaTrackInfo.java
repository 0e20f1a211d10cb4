package media;

/**
 * Stand-in for Media3 FlacStreamMetadata under this name (a video player library, not rebuilt): the sample rate (samples a second) and the total sample count of a stream.
 */
public final class MediaTrackInfo {
    public final int timeBase;

    public final long sampleCount;

    public MediaTrackInfo(int timeBase, long sampleCount) {
        this.timeBase = timeBase;
        this.sampleCount = sampleCount;
    }
}
