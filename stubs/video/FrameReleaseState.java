package video;

/**
 * Stand-in for Media3 VideoFrameReleaseHelper under this name (a video player library, not rebuilt): the display's frame interval and the release timeout derived from it, in ns.
 */
public class FrameReleaseState {
    public long frameIntervalUs = -9223372036854775807L;

    public long releaseTimeoutUs = -9223372036854775807L;
}
