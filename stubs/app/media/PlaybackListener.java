package app.media;

/**
 * Stand-in for Media3 Player.Listener under this name (a video player library, not rebuilt): a player listener.
 */
public interface PlaybackListener {
}
