package tracking;

/** Stand-in for an ad SDK's visibility-tracking settings: how long and how much of a view must show. */
public final class TrackingSettings {
    public long minVisibleDurationMillis;
    public float minVisibleRatio;
    public boolean ignoreWindowFocus;
    public boolean skipOverlapCheck;

    public TrackingSettings(long minVisibleDurationMillis, float minVisibleRatio, boolean ignoreWindowFocus, boolean skipOverlapCheck) {
        this.minVisibleDurationMillis = minVisibleDurationMillis;
        this.minVisibleRatio = minVisibleRatio;
        this.ignoreWindowFocus = ignoreWindowFocus;
        this.skipOverlapCheck = skipOverlapCheck;
    }
}
