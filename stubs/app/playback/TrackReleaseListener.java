package app.playback;

/**
 * Stand-in for Media3 AudioSink listener under this name (a video player library, not rebuilt): told when an audio track has been released.
 */
public interface TrackReleaseListener {
    void onTrackReleased(app.audio.TrackReleaseInfo info);
}
