package app.overlay;

import android.window.SurfaceSyncGroup;

/**
 * Stand-in for a Media3 player internal (a player library, not rebuilt): holds the sync group of a surface being resized.
 */
public class SurfaceSyncHolder {
    public SurfaceSyncGroup syncGroup;
}
