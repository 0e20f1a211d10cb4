/*
 * Keeps at most one active ImpressionTracker. startTracking detaches any current tracker before
 * creating and attaching one for the new view, and stopTracking detaches and forgets it. Both hold
 * the same lock, and the nested call re-enters it, which Java monitors allow.
 */
package ads.visibility;

import android.view.View;

import tracking.TrackingSettings;

public final class ImpressionTrackerHolder {

    public final Object lock = new Object();

    public ImpressionTracker trackerToUse;

    public final void startTracking(View view, TrackingSettings settings, ImpressionListener listener) {
        synchronized (lock) {
            stopTracking();
            trackerToUse = new ImpressionTracker(view, settings, listener);
            trackerToUse.attach();
        }
    }

    public final void stopTracking() {
        synchronized (lock) {
            ImpressionTracker tracker = trackerToUse;
            if (tracker != null) {
                tracker.detach();
                trackerToUse = null;
            }
        }
    }
}
