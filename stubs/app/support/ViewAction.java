package app.support;

import android.view.View;

/** Stand-in for a library's posted view step: kind 0 lays the view out again. */
public final class ViewAction implements Runnable {
    private final View view;
    private final int kind;

    public ViewAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            view.requestLayout();
        }
    }
}
