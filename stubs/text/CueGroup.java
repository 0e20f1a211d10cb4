package text;

/** Stand-in for a bundled video player's subtitle cues: a value handed to listeners (a media library fragment, not rebuilt). */
public final class CueGroup {
}
