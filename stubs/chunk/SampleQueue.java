package chunk;

import app.libinfo.TrackFormat;
import output.ChunkTrackOutput;

/**
 * Stand-in for Media3's SampleQueue: the track output of one chunk track; keeps the format it is
 * given.
 */
public final class SampleQueue implements ChunkTrackOutput {
    public TrackFormat upstreamFormat;

    @Override
    public void format(TrackFormat format) {
        upstreamFormat = format;
    }
}
