package collect;

/**
 * Stand-in for Media3 MediaMetricsListener's pending format update under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt): a value waiting for its
 * playback session to become the reported one.
 */
public final class PendingValue {
    public final String sessionId;
    public final int reason;
    public final int kind;
    public final Object value;

    public PendingValue(String sessionId, int reason, int kind, Object value) {
        this.sessionId = sessionId;
        this.reason = reason;
        this.kind = kind;
        this.value = value;
    }
}
