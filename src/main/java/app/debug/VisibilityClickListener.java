/*
 * Click handler that hides the debug view when its mode is 0 and shows it for any other mode.
 */
package app.debug;

import app.core.AdManager;

import android.view.View;

public final class VisibilityClickListener implements View.OnClickListener {

    public final int mode;

    public VisibilityClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 hides; negative values show the view like any other value.
        switch (mode) {
            case 0:
                AdManager.getActivityHolder().setDebugVisible(false);
                break;
            default:
                AdManager.getActivityHolder().setDebugVisible(true);
                break;
        }
    }
}
