package extractor;

import app.libinfo.TrackFormat;

/**
 * Stand-in for Media3's TrackOutput: receives the format of the track it writes.
 */
public interface TrackOutput {
    void format(TrackFormat format);
}
