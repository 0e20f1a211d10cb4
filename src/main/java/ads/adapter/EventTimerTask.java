/*
 * Timer task with two behaviours chosen by kind. Kind 0 takes an AdEventTracker and runs a
 * play-time tick: it measures the active time since the last tick, sends one queued bundle, feeds
 * the delta into both play-time minute event sets, and adds it to a stored running total. Any
 * other kind takes a MediaView and checks that it is visible and playing. It then reports start
 * and quartile progress through TaskScheduler and VastEvent, and posts a VisibilityCheckTask to
 * the UI thread. A failure in the media path calls b() on the view.
 */
package ads.adapter;

import android.graphics.Rect;
import android.view.View;

import app.analytics.AdEventKeys;
import app.tasks.TaskScheduler;
import app.tasks.UiThread;
import app.tracking.ProgressEvent;
import app.ui.VisibilityCheckTask;
import app.util.DeviceInfo;
import app.vast.VastEvent;

import com.cymetec.util.cardgameBundle;

import io.bidmachine.nativead.view.MediaView;

import java.util.TimerTask;

public final class EventTimerTask extends TimerTask {

    /**
     * 0 requires an AdEventTracker target and any other value a MediaView; a mismatch fails the
     * cast, which the kind 0 path does not catch.
     */
    public final int kind;
    public final Object target;

    public EventTimerTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AdEventTracker tracker = (AdEventTracker) target;
                // A paused tick changes nothing, leaving lastTick and pausedTime as they were for
                // the next unpaused tick.
                if (!tracker.paused) {
                    long currentTime = System.currentTimeMillis();
                    // Wall time since the last tick minus pausedTime; lastTick 10000, now 70000
                    // and pausedTime 5000 give a delta of 55000 ms. The first tick only starts
                    // the clock.
                    long delta = tracker.lastTick == 0L ? 0L : currentTime - tracker.lastTick - tracker.pausedTime;
                    // At most one queued bundle is sent per tick, and only once Firebase is
                    // initialized.
                    if (tracker.canDispatch() && !tracker.dispatching && !tracker.pendingBundles
                        .isEmpty()) {
                        tracker.dispatching = true;
                        cardgameBundle bundle = (cardgameBundle) tracker.pendingBundles.get(0);
                        tracker.pendingBundles.remove(bundle);
                        tracker.dispatchBundle(bundle);
                        tracker.dispatching = false;
                    }
                    // Revenue 0 is passed, so any evaluator condition on these configs sees 0.
                    tracker.processEventKey(AdEventKeys.PLAY_TIME_MINUTES, delta, currentTime, 0L);
                    tracker.processEventKey(
                        AdEventKeys.PLAY_TIME_MINUTES_2, delta, currentTime, 0L);
                    // The play time that a placement's ProtectionTime is measured against.
                    DeviceInfo.putLongPref(AdEventKeys.launchTimeKey, DeviceInfo.getLongPref(AdEventKeys.launchTimeKey) + delta);
                    // Reset only after the delta is used, so the next tick measures from this one.
                    tracker.pausedTime = 0L;
                    tracker.lastTick = currentTime;
                    return;
                }
                return;
            default:
                try {
                    MediaView view;
                    // When t is set, the view is handed to b() and no progress check runs.
                    if (((MediaView) target).t) {
                        ((MediaView) target).b();
                        return;
                    } else {
                        View targetView = (MediaView) target;
                        boolean globalVisible = targetView.getGlobalVisibleRect(new Rect());
                        boolean shown = targetView.isShown();
                        boolean hasWindowFocus = targetView.hasWindowFocus();
                        // A view not visible on screen, not shown, or without window focus posts a
                        // kind 0 VisibilityCheckTask and stops; the visible path posts kind 1.
                        if (!(globalVisible && shown && hasWindowFocus)) {
                            UiThread.post(new VisibilityCheckTask(this, 0));
                            return;
                        } else {
                            try {
                                if (((MediaView) target).e()
                                    && !((MediaView) target).t
                                    && ((MediaView) target).i_3.isPlaying()) {
                                    view = (MediaView) target;
                                    // v caches the duration from the first playing check; while it
                                    // is 0, progress is skipped, which also avoids dividing by
                                    // zero.
                                    if (view.v == 0) {
                                        view.v = view.i_3.getDuration();
                                    }

                                    view = (MediaView) target;
                                    if (view.v != 0) {
                                        // Integer percent of playback; 15000 ms of a 60000 ms
                                        // video gives 25.
                                        int progress = view.i_3.getCurrentPosition() * 100
                                            / view.v;
                                        view = (MediaView) target;
                                        // w counts the progress steps sent; step w fires once
                                        // progress reaches 25*w. Step 0 sends start at any
                                        // progress, then 25 sends firstQuartile, 50 midpoint and
                                        // 75 thirdQuartile. Only one step fires per run, so at 60
                                        // percent with w at 1, this run sends firstQuartile and a
                                        // later run sends midpoint.
                                        if (progress >= 25 * view.w) {
                                            if (view.w == 0) {
                                                TaskScheduler
                                                    .submit(new ProgressEvent(progress, 4));
                                                ((MediaView) target).h(VastEvent.start);
                                            } else if (view.w == 1) {
                                                TaskScheduler
                                                    .submit(new ProgressEvent(progress, 5));
                                                ((MediaView) target).h(VastEvent.firstQuartile);
                                            } else if (view.w == 2) {
                                                TaskScheduler
                                                    .submit(new ProgressEvent(progress, 6));
                                                ((MediaView) target).h(VastEvent.midpoint);
                                            } else if (view.w == 3) {
                                                TaskScheduler
                                                    .submit(new ProgressEvent(progress, 7));
                                                ((MediaView) target).h(VastEvent.thirdQuartile);
                                            }
                                            view = (MediaView) target;
                                            ++view.w;
                                        }
                                    }
                                }

                                TaskScheduler.log("MediaView is on screen");
                                UiThread.post(new VisibilityCheckTask(this, 1));
                            } catch (IllegalStateException e) {
                                ((MediaView) target).b();
                            }
                        }
                    }
                } catch (Throwable ignored) {
                    ((MediaView) target).b();
                }
        }
    }
}
