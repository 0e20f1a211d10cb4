package section;

import common.ByteReader;
import common.TimestampAdjuster;
import output.OutputSink;
import tracks.TrackIdGenerator;

/**
 * Stand-in for Media3's SectionPayloadReader: started once with the stream's outputs, then given
 * each whole section of a transport stream table.
 */
public interface SectionReader {
    void init(TimestampAdjuster timestampAdjuster, OutputSink output, TrackIdGenerator idGenerator);

    void parseSectionTable(ByteReader section);
}
