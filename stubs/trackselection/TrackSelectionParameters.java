package trackselection;

/** Stand-in for a bundled video player's track selection parameters: a value handed to listeners (a media library fragment, not rebuilt). */
public final class TrackSelectionParameters {
}
