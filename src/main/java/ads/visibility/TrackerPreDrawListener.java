/*
 * Pre-draw listener shared by three users, with kind choosing the target type. It turns frequent
 * pre-draw callbacks into a single task posted 100 ms later, until that task's flag is cleared.
 * Kind 0 schedules an ImpressionTracker's visibility check, kind 1 a TrackerState refresh task
 * through Scheduler, and any other kind a ClickTask runnable. Every branch returns true, so
 * drawing always proceeds.
 */
package ads.visibility;

import viewstate.TrackerState;

import android.os.Handler;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicBoolean;

import clicks.ClickTask;

import scheduling.Scheduler;

import tracking.UiThread;

public final class TrackerPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final int kind;
    public final Object target;

    public TrackerPreDrawListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {
        switch (kind) {
            case 0:
                ImpressionTracker tracker = (ImpressionTracker) target;
                // Only a pre-draw that finds no check pending posts one. removeCallbacks first
                // ensures the queue never holds two copies.
                if (tracker.pending.compareAndSet(false, true)) {
                    Handler handler = UiThread.handler;

                    VisibilityCheckTask checkTask = tracker.checkTask;

                    handler.removeCallbacks(checkTask);
                    handler.postDelayed(checkTask, 100L);
                }
                return true;
            case 1: {
                TrackerState state = (TrackerState) target;
                // The same compare-and-set pattern on the AtomicBoolean in TrackerState keeps at
                // most one refresh posted.
                if (((AtomicBoolean) state.scheduled).compareAndSet(false, true)) {
                    app.player.icons.RefreshTask task = (app.player.icons.RefreshTask) state.task;
                    Scheduler.cancel(task);
                    Scheduler.postDelayed(task, 100L);
                }
            }
            return true;
            default:
                ClickTask clickTask = (ClickTask) target;
                // Pre-draw callbacks arrive on the UI thread. The plain boolean flag posts the
                // click runnable once until something resets it.
                if (!clickTask.scheduled) {
                    clickTask.scheduled = true;
                    UiThread.handler.postDelayed(clickTask.runnable, 100L);
                }
                return true;
        }
    }
}
