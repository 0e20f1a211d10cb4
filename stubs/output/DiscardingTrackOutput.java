package output;

import app.libinfo.TrackFormat;

/**
 * Stand-in for Media3's DiscardingTrackOutput: a track output that drops what it is given.
 */
public final class DiscardingTrackOutput implements ChunkTrackOutput {
    @Override
    public void format(TrackFormat format) {
    }
}
