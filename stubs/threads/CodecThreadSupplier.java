package threads;

/**
 * Stand-in for a Media3 player internal (a player library, not rebuilt): names the callback or queueing thread (kind 2 or 3) of an asynchronous codec for a track
 * type.
 */
public final class CodecThreadSupplier {
    public final int trackType;
    public final int kind;

    public CodecThreadSupplier(int trackType, int kind) {
        this.trackType = trackType;
        this.kind = kind;
    }
}
