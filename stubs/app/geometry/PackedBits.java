/** Stand-in for Compose's packed-float helpers: two floats' bits in one long. */
package app.geometry;

public final class PackedBits {
    private PackedBits() {}

    public static float high(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float low(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
