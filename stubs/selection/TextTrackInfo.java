package selection;

import source.TrackGroup;

/**
 * Stand-in for Media3 DefaultTrackSelector.TextTrackInfo under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt): one text track that may be
 * selected.
 */
public final class TextTrackInfo {
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final SelectionParams params;
    public final int support;
    public final String language;

    public TextTrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex, SelectionParams params, int support, String language) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.params = params;
        this.support = support;
        this.language = language;
    }
}
