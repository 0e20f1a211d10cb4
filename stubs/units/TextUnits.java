/** Stand-in for Compose's TextUnit packing: the unit type in the high 32 bits (1 = sp), the float
 * value's bits in the low 32. */
package units;

public final class TextUnits {
    public static final long SP = 1L << 32;
    /** Unspecified: no unit type and a NaN value. */
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL;

    private TextUnits() {}

    public static long of(int sp) {
        return SP | (Float.floatToRawIntBits((float) sp) & 0xFFFFFFFFL);
    }
}
