package result;

/** Stand-in for a media library's fallback selection under this name: type 1 location, 2 track, and how long to exclude. */
public final class SelectionResult {
    public final int type;
    public final long durationMs;

    public SelectionResult(int type, long durationMs) {
        this.type = type;
        this.durationMs = durationMs;
    }
}
