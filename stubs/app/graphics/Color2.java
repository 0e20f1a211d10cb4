/** Stand-in for Compose's Color: an sRGB colour packed with ARGB in the high 32 bits. */
package app.graphics;

public final class Color2 {
    /** Opaque black, the default content colour. */
    public static final long DEFAULT = 0xFF000000L << 32;
    public static final long DEFAULT_VALUE = DEFAULT;

    public final long value;

    public Color2(long value) {
        this.value = value;
    }
}
