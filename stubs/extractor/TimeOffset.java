package extractor;

/**
 * Stand-in for a Media3 extractor's start offset under this name (a video player library, not rebuilt): the byte offset added to stream positions.
 */
public final class TimeOffset {
    public final long value;

    public TimeOffset(long value) {
        this.value = value;
    }
}
