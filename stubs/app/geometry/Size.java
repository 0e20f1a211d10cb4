/** Stand-in for Compose's Size: width in the high 32 bits of the packed long, height in the low. */
package app.geometry;

public final class Size {
    private Size() {}

    public static float width(long size) {
        return PackedBits.high(size);
    }

    public static float height(long size) {
        return PackedBits.low(size);
    }
}
