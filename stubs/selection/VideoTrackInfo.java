package selection;

import source.TrackGroup;

/**
 * Stand-in for Media3 DefaultTrackSelector.VideoTrackInfo under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt): one video track that may be
 * selected.
 */
public final class VideoTrackInfo {
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final SelectionParams params;
    public final int support;
    public final int mixedSupport;
    public final boolean withinViewport;

    public VideoTrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex, SelectionParams params, int support, int mixedSupport, boolean withinViewport) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.params = params;
        this.support = support;
        this.mixedSupport = mixedSupport;
        this.withinViewport = withinViewport;
    }
}
