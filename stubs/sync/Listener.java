package sync;

/**
 * Stand-in for Media3 VideoFrameReleaseHelper.DisplayHelper.Listener under this name (a video player library, not rebuilt): told the display whose refresh rate paces frames.
 */
public interface Listener {
    void updateFrameRate(android.view.Display display);
}
