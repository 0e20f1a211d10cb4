package geometry;

/** Stand-in for a drawing library's size unpacking: width in the high 32 bits, height in the low. */
public final class SizeUtil {
    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
