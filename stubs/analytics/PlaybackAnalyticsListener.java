package analytics;

/**
 * Stand-in for Media3 AnalyticsListener under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt).
 */
public interface PlaybackAnalyticsListener {
}
