package media;

/**
 * Stand-in for Media3 Timeline under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt).
 */
public class MediaTimeline {
}
