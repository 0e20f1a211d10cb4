package player;

import android.os.Looper;

import io.bidmachine.media3.common.PlaybackException;

import media.TrackSet;

/**
 * Stand-in for Media3 ExoPlayerImpl under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt): the player state that analytics read.
 */
public class PlayerImpl {
    public final Looper applicationLooper = Looper.getMainLooper();
    public final PlaybackInfo playbackInfo = new PlaybackInfo();
    public TrackSet currentTracks;
    public int playbackState = 1;
    public boolean playWhenReady;
    public final analytics.AnalyticsCollector analyticsCollector = new analytics.AnalyticsCollector();

    public TrackSet getCurrentTracks() {
        return currentTracks;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** The player may only be used on its application thread. */
    public void verifyApplicationThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public static final class PlaybackInfo {
        public PlaybackException playbackError;
        public int suppressionReason;
    }
}
