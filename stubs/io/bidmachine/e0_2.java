/** Stand-in for helpers a shrinker outlined into this class: I packs two floats' bits into a long,
 * the first in the high 32 bits; e0 gives a Typeface style. */
package io.bidmachine;

public final class e0_2 {
    private e0_2() {}

    /** The Typeface style for a weight and style: bold from weight 600, italic for style 1. */
    public static int e0(font.FontWeight weight, int style) {
        boolean bold = weight.weight >= 600;
        boolean italic = style == 1;
        return bold && italic ? 3 : bold ? 1 : italic ? 2 : 0;
    }

    public static long I(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }
}
