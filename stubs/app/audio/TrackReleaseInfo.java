package app.audio;

/**
 * Stand-in for Media3 AudioTrackConfig under this name (a video player library, not rebuilt): the facts of a released audio track.
 */
public class TrackReleaseInfo {
}
