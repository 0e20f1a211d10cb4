/*
 * Tracks one view for an ad impression. attach registers a pre-draw listener that posts
 * VisibilityCheckTask on the UI handler. That task updates visible, postScheduled and
 * visibleSinceMillis, and posts StopTrackingTask after the minimum visible duration. detach
 * removes the listener and both posted tasks, and it may report the impression first. The view is
 * held weakly, so once it has been collected, attach or the check task detaches at once. lock
 * serialises attach and detach, while attached and pending are atomic flags.
 */
package ads.visibility;

import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import tracking.TaskScheduler;
import tracking.TrackingSettings;
import tracking.UiThread;

public final class ImpressionTracker {

    public final Object lock;
    public final AtomicBoolean attached;
    /**
     * pending is true while a visibility check is posted and has not finished. The pre-draw
     * listener only posts a check when it flips this flag from false to true.
     */
    public final AtomicBoolean pending;
    public final TrackingSettings settings;
    public final WeakReference viewRef;
    public final ImpressionListener listener;
    public final TrackerPreDrawListener preDrawListener;
    public final VisibilityCheckTask checkTask;
    public final StopTrackingTask hideTask;
    /**
     * Indicates that the View is currently visible.
     */
    public boolean visible;
    /**
     * Indicates that an impression has been recorded.
     */
    public boolean impressed;
    /**
     * Indicates that a future impression recording is scheduled or a recording has been made.
     */
    public boolean postScheduled;
    /**
     * The initial point in time when {@link #visible} became {@code true}.
     */
    public long visibleSinceMillis;

    public ImpressionTracker(View view, TrackingSettings settings, ImpressionListener listener) {
        this.viewRef = new WeakReference(view);
        this.settings = settings;
        this.listener = listener;
        this.preDrawListener = new TrackerPreDrawListener(this, 0);
        this.checkTask = new VisibilityCheckTask(this);
        this.hideTask = new StopTrackingTask(this);
        this.lock = new Object();
        this.attached = new AtomicBoolean(false);
        this.pending = new AtomicBoolean(false);
    }

    /**
     * Returns the share of the ad rectangle left uncovered by the other rectangle, not the
     * overlap. For example, a 100x100 ad with a 50x100 overlap gives (10000-5000)/10000 = 0.5. A
     * zero-area ad returns 0.
     */
    public static float intersectionRatio(Rect adRect, Rect overlappingRect) {
        int adArea = adRect.width() * adRect.height();
        if (adArea == 0) {
            return 0.0F;
        } else {
            int left = Math.max(adRect.left, overlappingRect.left);
            int top = Math.max(adRect.top, overlappingRect.top);
            int right = Math.min(adRect.right, overlappingRect.right);
            int bottom = Math.min(adRect.bottom, overlappingRect.bottom);
            // A negative width or height of the clipped box is clamped to 0, so rectangles that do
            // not touch yield 1.0.
            int xDiff = Math.max(0, right - left);
            int yDiff = Math.max(0, bottom - top);
            int overlapArea = xDiff * yDiff;
            return (float) (adArea - overlapArea) / (float) adArea;
        }
    }

    public final void attach() {
        synchronized (this.lock) {
            // compareAndSet makes repeated attach calls add the listener only once.
            if (this.attached.compareAndSet(false, true)) {
                View targetView = (View) this.viewRef.get();
                if (targetView == null) {
                    // The view has been collected, so the tracker clears its flag and posted tasks
                    // instead of attaching.
                    this.detach();
                } else {
                    TaskScheduler.log(new TrackingLogMessage(targetView, 0));
                    targetView.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
                }
            }
        }
    }

    public final void detach() {
        synchronized (this.lock) {
            this.attached.set(false);
            View targetView = (View) this.viewRef.get();
            if (targetView != null) {
                TaskScheduler.log(new TrackingLogMessage(targetView, 1));
                long minVisibleDuration = this.settings.minVisibleDurationMillis;
                // Detaching can still report an impression. This needs the view to be visible, no
                // impression recorded yet, a configured minimum (-1 disables it), and a start time
                // at least that long ago. Example: with a minimum of 1000, visible since uptime
                // 5000 and detach at 6200, the elapsed 1200 is at least 1000, so onImpression
                // fires once.
                if (this.visible && !this.impressed && minVisibleDuration > -1L && this.visibleSinceMillis > 0L && android.os.SystemClock.uptimeMillis() - this.visibleSinceMillis >= minVisibleDuration) {
                    this.impressed = true;
                    this.listener.onImpression();
                }

                ViewTreeObserver viewTreeObserver = targetView.getViewTreeObserver();
                // ViewTreeObserver throws if a dead observer is used, so the listener is only
                // removed from a live one.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnPreDrawListener(this.preDrawListener);
                }
            }

            // Callbacks are removed even when the view is gone, so queued check or stop tasks do
            // not run after detach.
            Handler handler = UiThread.handler;
            handler.removeCallbacks(this.checkTask);
            handler.removeCallbacks(this.hideTask);
        }
    }
}
