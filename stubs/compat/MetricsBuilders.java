package compat;

import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;

/**
 * Stand-in for Media3 MediaMetricsListener's builder helpers under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt): each hands on to the platform's
 * media metrics builders.
 */
public final class MetricsBuilders {
    private MetricsBuilders() {
    }

    public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    public static PlaybackErrorEvent.Builder newErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackStateEvent.Builder newStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }
}
