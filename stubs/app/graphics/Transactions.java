package app.graphics;

import android.view.SurfaceControl;

/**
 * Stand-in for a Media3 player internal (a player library, not rebuilt): makes surface transactions.
 */
public final class Transactions {
    public static SurfaceControl.Transaction newTransaction() {
        return new SurfaceControl.Transaction();
    }
}
