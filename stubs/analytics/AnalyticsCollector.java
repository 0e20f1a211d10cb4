package analytics;

import android.util.SparseArray;

/**
 * Stand-in for Media3 DefaultAnalyticsCollector under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt): the event time of each event id.
 */
public class AnalyticsCollector {
    public final SparseArray eventTimes = new SparseArray<>();
    public final java.util.Set<Object> listeners = new java.util.concurrent.CopyOnWriteArraySet<>();
}
