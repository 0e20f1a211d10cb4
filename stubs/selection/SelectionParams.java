package selection;

/**
 * Stand-in for Media3 TrackSelectionParameters under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt): the viewport that video tracks
 * are chosen for.
 */
public class SelectionParams {
    public int viewportWidth = Integer.MAX_VALUE;
    public int viewportHeight = Integer.MAX_VALUE;
    public boolean viewportOrientationMayChange = true;
}
