package source;

/** Stand-in for a bundled video player's load-event info: a value handed to listeners (a media library fragment, not rebuilt). */
public final class LoadEventInfo {
}
