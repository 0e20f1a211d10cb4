package selection;

import collect.ReadOnlyCollection;

import source.TrackGroup;

/**
 * Stand-in for Media3 DefaultTrackSelector.TrackInfo.Factory under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt).
 */
public interface TrackInfoFactory {
    ReadOnlyCollection createTracks(int rendererIndex, TrackGroup trackGroup, int[] supports);
}
