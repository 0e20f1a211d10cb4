package source;

/** Stand-in for a media library's loadable part: its positions, loading and buffer calls. */
public interface LoadableSource {
    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    boolean continueLoading(long positionUs);

    boolean isLoading();

    void reevaluateBuffer(long positionUs);
}
