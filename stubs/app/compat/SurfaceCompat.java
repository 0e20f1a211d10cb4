package app.compat;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

/**
 * Stand-in for a Media3 player internal (a player library, not rebuilt): applies a transaction with the surface's next draw.
 */
public final class SurfaceCompat {
    public static void applyOnDraw(AttachedSurfaceControl surface, SurfaceControl.Transaction transaction) {
        surface.applyTransactionOnDraw(transaction);
    }
}
