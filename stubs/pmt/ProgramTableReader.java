package pmt;

import common.ByteReader;
import common.TimestampAdjuster;
import output.OutputSink;
import section.SectionReader;
import section.TsState;
import tracks.TrackIdGenerator;

/**
 * Stand-in for Media3's TsExtractor.PmtReader, the reader of one program's map table. Parsing the
 * table (stream types, elementary streams) is the extractor's and is not rebuilt: a section is
 * skipped, and the program no longer counts as pending.
 */
public final class ProgramTableReader implements SectionReader {
    public final TsState state;
    public final int pid;

    public ProgramTableReader(TsState state, int pid) {
        this.state = state;
        this.pid = pid;
    }

    @Override
    public void init(TimestampAdjuster timestampAdjuster, OutputSink output, TrackIdGenerator idGenerator) {
    }

    @Override
    public void parseSectionTable(ByteReader section) {
        section.skipBytes(section.bytesLeft());
        state.pendingReaderCount--;
    }
}
