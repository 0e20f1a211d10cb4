package app.support;

import android.app.Activity;
import android.window.SurfaceSyncGroup;

/**
 * Stand-in for a library's API-34 helper (not rebuilt): calls kept out of older-API code.
 */
public final class Api34Helper {
    public static SurfaceSyncGroup newSurfaceSyncGroup() {
        return new SurfaceSyncGroup("surface-sync");
    }

    public static void overrideOpenTransition(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0);
    }

    public static void overrideCloseTransition(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0);
    }
}
