/** Stand-in for Compose's int-pair packing: first in the high 32 bits, second in the low 32. */
package packing;

public final class IntPairs {
    private IntPairs() {}

    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }
}
