/** Stand-in for BidMachine's MediaView visibility step (kind 0 off screen, 1 on screen): logs which it was. */
package app.ui;

import android.util.Log;

import ads.adapter.EventTimerTask;

public final class VisibilityCheckTask implements Runnable {
    public final EventTimerTask task;
    public final int kind;

    public VisibilityCheckTask(EventTimerTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("VisibilityCheckTask", kind == 0 ? "media view off screen" : "media view on screen");
    }
}
