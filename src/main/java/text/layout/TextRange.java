/*
 * Wraps two indices packed into one long, comparing, hashing and printing by that long alone.
 */
package text.layout;

import packing.IntPairs;

public final class TextRange {
    public static final int emptyIndex = 0;
    public static final long collapsed = IntPairs.pack(0, 0);
    public final long packedValue;

    public TextRange(long j) {
        this.packedValue = j;
    }

    // Start is kept in the high 32 bits, end in the low 32 bits.
    public static String format(long j) {
        // The arithmetic shift yields the start and the mask the end, so 0x0000000300000007
        // formats as TextRange(3, 7).
        return "TextRange(" + (int) (j >> 32) + ", " + (int) (4294967295L & j) + ')';
    }

    public final boolean equals(Object obj) {
        if (obj instanceof TextRange) {
            return this.packedValue == ((TextRange) obj).packedValue;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return format(this.packedValue);
    }
}
