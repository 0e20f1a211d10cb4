/*
 * Performs one view change on an ActivityDelegate, chosen by mode. Mode 0 shows the overlay and
 * inflates and attaches it on first use, mode 1 hides it, and any other mode clears the splash
 * image once and then shows it. Because it touches views, it must run on the main thread, for
 * example through the main-looper handler.
 */
package app.activity;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public final class ViewTask implements Runnable {
    public final int mode;
    public final ActivityDelegate owner;

    public ViewTask(final ActivityDelegate owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default:
                if (!this.owner.imageReset) {
                    this.owner.imageReset = true;
                    // Resource id 0 removes the image. imageReset limits this to the first run, so
                    // later shows keep whatever image has been set since.
                    this.owner.splashImage.setImageResource(0);
                }

                this.owner.setImageVisible(true);
                return;
            case 1:
                if (this.owner.overlayView != null) {
                    this.owner.overlayView.setVisibility(View.GONE);
                }

                return;
            case 0:
                if (this.owner.overlayView == null) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                    LayoutInflater inflater = LayoutInflater.from(this.owner.getActivity());
                    int resid = 2131558611;
                    this.owner.overlayView = inflater.inflate(resid, null);
                    if (this.owner.overlayView != null) {
                        this.owner.getActivity().addContentView(this.owner.overlayView, params);
                    }
                } else {
                    this.owner.overlayView.setVisibility(View.VISIBLE);
                }

        }
    }
}
