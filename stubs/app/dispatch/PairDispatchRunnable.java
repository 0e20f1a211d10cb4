package app.dispatch;

import app.audio.TrackReleaseInfo;
import app.playback.TrackReleaseListener;

/**
 * Stand-in for a Media3 posted listener call under this name (a video player library, not rebuilt): kind 20 tells the audio sink listener that a track was released.
 */
public final class PairDispatchRunnable implements Runnable {
    public final int kind;

    public final Object first;

    public final Object second;

    public PairDispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 20) {
            ((TrackReleaseListener) first).onTrackReleased((TrackReleaseInfo) second);
        }
    }
}
