/*
 * Posted after the minimum visible duration. Running it detaches the tracker, which reports the
 * impression if the visibility conditions still hold.
 */
package ads.visibility;

public final class StopTrackingTask implements tasks.SafeRunnable {

    public final ImpressionTracker tracker;

    public StopTrackingTask(ImpressionTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onRun() {
        tracker.detach();
    }
}
