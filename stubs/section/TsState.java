package section;

import android.util.SparseArray;

/**
 * Stand-in for Media3's TsExtractor state: the reader for each PID, how many program readers are
 * still waiting for their table, and the extractor mode (2 keeps the PAT reader).
 */
public final class TsState {
    public final SparseArray<Object> readers = new SparseArray<>();
    public int pendingReaderCount;
    public int mode;
}
