/*
 * Runs one visibility check for an ImpressionTracker on the UI handler, then reposts itself 100 ms
 * later. The check tests, in order, that the view is shown, non-transparent, focused unless
 * ignored, non-empty, visible on screen, above the minimum visible ratio, inside a content
 * container, and not covered by later siblings up the hierarchy. It logs the first reason that
 * fails. A pass marks the tracker visible and starts the minimum-duration timer through
 * StopTrackingTask. A failure before an impression cancels that timer and clears the start time.
 */
package ads.visibility;

import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import tracking.TrackingSettings;
import tracking.UiThread;

public final class VisibilityCheckTask implements tasks.SafeRunnable {

    public final ImpressionTracker tracker;

    public VisibilityCheckTask(ImpressionTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onError(Throwable throwable) {
        tracking.TaskScheduler.logError(throwable);
        tracker.pending.set(false);
        if (tracker.pending.compareAndSet(false, true)) {
            Handler handler = UiThread.handler;
            VisibilityCheckTask checkTask = tracker.checkTask;
            handler.removeCallbacks(checkTask);
            handler.postDelayed(checkTask, 100L);
        }
    }

    @Override
    public final void onRun() {
        StopTrackingTask hideTask = this.tracker.hideTask;
        View view = (View) this.tracker.viewRef.get();
        // A collected view ends tracking and posts no further check.
        if (view == null) {
            this.tracker.detach();
        } else {
            // Once the view has been visible and an impression is recorded, nothing remains to
            // measure, so the tracker detaches and no new check is posted.
            if (this.tracker.visible && this.tracker.impressed) {
                this.tracker.detach();
            } else {
                TrackingSettings settings = this.tracker.settings;
                long minVisibleDuration = settings.minVisibleDurationMillis;
                float minRatio = settings.minVisibleRatio;
                boolean ignoreFocus = settings.ignoreWindowFocus;
                boolean skipOverlapCheck = settings.skipOverlapCheck;
                // A failed check resets the pending impression; passed checks (or an error) let the listener decide.
                tracked:
                {
                    // break notVisible jumps to the reset block below, while break tracked skips
                    // it.
                    notVisible:
                    {
                        try {
                            String viewDescription = view.toString();
                            // isShown is false unless this view and every ancestor are VISIBLE and
                            // attached to a window.
                            if (!view.isShown()) {
                                tracking.TaskScheduler.log(new ViewStateLogMessage(viewDescription, 0));
                                break notVisible;
                            }

                            if (view.getAlpha() == 0.0F) {
                                tracking.TaskScheduler.log(new ViewStateLogMessage(viewDescription, 1));
                                break notVisible;
                            }

                            if (!ignoreFocus && !view.hasWindowFocus()) {
                                tracking.TaskScheduler.log(new ViewStateLogMessage(viewDescription, 2));
                                break notVisible;
                            }

                            // The full layout area, used below as the denominator of the visible
                            // ratio.
                            float adArea = (float) (view.getWidth() * view.getHeight());
                            if (adArea == 0.0F) {
                                tracking.TaskScheduler.log(new ViewStateLogMessage(viewDescription, 3));
                                break notVisible;
                            }

                            Rect adRect = new Rect();
                            // getGlobalVisibleRect returns false when no part of the view is on
                            // screen. Otherwise it fills adRect with the clipped visible part.
                            if (!view.getGlobalVisibleRect(adRect)) {
                                tracking.TaskScheduler.log(new ViewStateLogMessage(viewDescription, 4));
                                break notVisible;
                            }

                            // Example: a 300x250 view clipped to 300x200 gives 60000/75000 = 0.8,
                            // which fails when minRatio is 0.9.
                            float visibleRatio = (float) (adRect.width() * adRect.height()) / adArea;
                            if (visibleRatio < minRatio) {
                                tracking.TaskScheduler.log(new PartialVisibilityLogMessage(viewDescription, visibleRatio, minRatio));
                                break notVisible;
                            }

                            View containerView = null;

                            ViewParent parent;
                            // Walks up the parents and stops at the one with id
                            // android.R.id.content. If none matches, containerView ends as the
                            // topmost View ancestor, and it stays null only when the view has no
                            // View parent.
                            for (parent = view.getParent();
                                 parent instanceof View;
                                 parent = parent.getParent()) {
                                containerView = (View) parent;
                                if (containerView.getId() == android.R.id.content) {
                                    break;
                                }
                            }

                            if (containerView == null) {
                                tracking.TaskScheduler.log(new ViewStateLogMessage(viewDescription, 5));
                                break notVisible;
                            }

                            Rect containerRect = new Rect();
                            containerView.getGlobalVisibleRect(containerRect);
                            // The ad's visible rect must intersect the container's visible rect.
                            if (!Rect.intersects(adRect, containerRect)) {
                                tracking.TaskScheduler.log(new ViewStateLogMessage(viewDescription, 6));
                                break notVisible;
                            }

                            // At each level from the view's parent up to the root, only siblings
                            // after the current view in child order are examined. By default these
                            // draw later, and so on top.
                            if (!skipOverlapCheck) {
                                int overlappingViews = 0;
                                ViewGroup rootView = (ViewGroup) view.getRootView();
                                ViewGroup ancestor;

                                for (ancestor = (ViewGroup) view.getParent();
                                     ancestor != null;
                                     ancestor = ancestor == rootView ? null : (ViewGroup) ancestor.getParent()) {
                                    View seenView = null;

                                    for (int j = ancestor.indexOfChild(view) + 1; j < ancestor.getChildCount(); ++j) {
                                        seenView = ancestor.getChildAt(j);
                                        // A visibility of 0 is View.VISIBLE, so INVISIBLE and GONE
                                        // siblings are skipped.
                                        if (seenView.getVisibility() == 0) {
                                            int[] location = new int[2];
                                            seenView.getLocationInWindow(location);
                                            Rect viewRect = new Rect(location[0], location[1], location[0] + seenView.getWidth(), location[1] + seenView.getHeight());
                                            if (Rect.intersects(adRect, viewRect)) {
                                                // The ratio is the uncovered share. A sibling
                                                // covering 30% of the ad gives 0.7, which fails when
                                                // minRatio is 0.75.
                                                float intersectRatio = ImpressionTracker.intersectionRatio(adRect, viewRect);
                                                if (intersectRatio < minRatio) {
                                                    tracking.TaskScheduler.log(new OverlapLogMessage(intersectRatio, minRatio, viewDescription, seenView));
                                                    break notVisible;
                                                }

                                                ++overlappingViews;
                                                // Even if each overlap is small, a third
                                                // intersecting visible sibling fails the check.
                                                if (overlappingViews >= 3) {
                                                    tracking.TaskScheduler.log(new CoveredViewLogMessage(overlappingViews, viewDescription));
                                                    break notVisible;
                                                }
                                            }
                                        }
                                    }

                                    // The ancestor becomes the view whose later siblings are
                                    // examined at the next level, and the loop ends after the root
                                    // has been processed.
                                    view = ancestor;
                                }
                            }
                        } catch (Exception e) {
                            // An exception skips the remaining tests, and control continues to the
                            // listener check.
                            tracking.TaskScheduler.logError(e);
                        }

                        // visible is set here and is not cleared on the failure path. The timer
                        // starts only on the first passing check: it records visibleSinceMillis
                        // and posts StopTrackingTask after minVisibleDuration. Staying visible for
                        // that long therefore ends in detach and the impression.
                        if (this.tracker.listener.isTrackable()) {
                            this.tracker.visible = true;
                            if (!this.tracker.postScheduled && !this.tracker.impressed) {
                                this.tracker.visibleSinceMillis = android.os.SystemClock.uptimeMillis();
                                UiThread.handler.postDelayed(hideTask, minVisibleDuration);
                                this.tracker.postScheduled = true;
                            }

                            break tracked;
                        }
                    }

                    // Before an impression, cancelling the stop task and zeroing
                    // visibleSinceMillis makes the next passing check start the duration from
                    // scratch. detach also treats a zero start time as not eligible.
                    if (!this.tracker.impressed) {
                        UiThread.handler.removeCallbacks(hideTask);
                        this.tracker.visibleSinceMillis = 0L;
                        this.tracker.postScheduled = false;
                    }
                }

                // Clearing and then taking pending reposts the next check 100 ms later. A pre-draw
                // that slips in between wins the flag and posts the check itself, so only one is
                // queued.
                tracker.pending.set(false);

                if (this.tracker.pending.compareAndSet(false, true)) {
                    Handler handler = UiThread.handler;
                    VisibilityCheckTask checkTask = this.tracker.checkTask;
                    handler.removeCallbacks(checkTask);
                    handler.postDelayed(checkTask, 100L);
                }

            }
        }
    }
}
