package app.libinfo;

/** Stand-in for a bundled video player's playlist entry (a media library fragment, not rebuilt). */
public final class MediaEntry {
}
