package media;

import android.util.SparseBooleanArray;

/**
 * Stand-in for Media3 AnalyticsListener.Events under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt): the set of events that happened in one
 * player iteration.
 */
public final class EventFlags {
    /** Set for each event that happened, keyed by the event id. */
    public final SparseBooleanArray flags = new SparseBooleanArray();

    /** The event id at the given position of the set. */
    public int eventAt(int index) {
        return flags.keyAt(index);
    }
}
