/*
 * Unlike Media3, positions here are never checked against the data length.
 */
package extractor;

/**
 * Stand-in for Media3's ParsableBitArray: reads big-endian bit fields from a byte array.
 */
public final class BitReader {
    public byte[] data;
    private int bitPosition;

    public BitReader(byte[] data) {
        this.data = data;
    }

    public void setPosition(int position) {
        bitPosition = position;
    }

    public void skipBits(int count) {
        bitPosition += count;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            int bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
            value = (value << 1) | bit;
        }
        return value;
    }
}
