package player;

/** Stand-in for a bundled video player's media metadata: a value handed to listeners (a media library fragment, not rebuilt). */
public final class MediaMetadata {
}
