/** Stand-in for Compose's Offset constants: x and y floats packed into a long. */
package geometry;

public final class Offsets {
    public static final long zero = 0L;

    private Offsets() {}
}
