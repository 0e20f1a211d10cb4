package output;

import extractor.TrackOutput;

/**
 * Stand-in for Media3's TrackOutput under the name the chunk output uses; it is TrackOutput.
 */
public interface ChunkTrackOutput extends TrackOutput {
}
