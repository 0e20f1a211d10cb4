/** Stand-in for Compose's Color.luminance(): relative luminance of a packed sRGB colour. */
package app.graphics;

public final class ColorUtils {
    private ColorUtils() {}

    /**
     * Assumes sRGB always, unlike Compose, which honours other colour spaces.
     */
    public static float luminance(long color) {
        int argb = (int) (color >>> 32);
        double r = linear(((argb >> 16) & 0xFF) / 255.0);
        double g = linear(((argb >> 8) & 0xFF) / 255.0);
        double b = linear((argb & 0xFF) / 255.0);
        return (float) (0.2126 * r + 0.7152 * g + 0.0722 * b);
    }

    private static double linear(double c) {
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }
}
