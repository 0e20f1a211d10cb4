package net;

import android.media.metrics.NetworkEvent;

/**
 * Stand-in for Media3 MediaMetricsListener's builder helper under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt): hands on to the platform's builder.
 */
public final class NetworkEventBuilders {
    private NetworkEventBuilders() {
    }

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }
}
