package bytes;

import common.ByteReader;

/**
 * Stand-in for Media3's ParsableByteArray under the name the SEI reader uses; the reading is
 * ByteReader's.
 */
public class ParsableBytes extends ByteReader {
    public ParsableBytes(byte[] data) {
        super(data);
    }
}
