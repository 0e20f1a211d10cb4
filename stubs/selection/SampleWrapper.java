package selection;

import source.TrackGroup;

/**
 * Stand-in for Media3 DefaultTrackSelector.ImageTrackInfo under this name (a video player library, not rebuilt): one image track that may be selected.
 */
public final class SampleWrapper {
    public final int rendererIndex;

    public final TrackGroup trackGroup;

    public final int trackIndex;

    public final SelectionParams params;

    public final int support;

    public SampleWrapper(int rendererIndex, TrackGroup trackGroup, int trackIndex, SelectionParams params, int support) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.params = params;
        this.support = support;
    }
}
