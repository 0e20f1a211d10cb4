/** Stand-in for Compose's Size(width, height): both floats packed, width in the high 32 bits. */
package foundation;

public final class Sizes {
    private Sizes() {}

    public static long size(float width, float height) {
        return io.bidmachine.e0_2.I(width, height);
    }
}
