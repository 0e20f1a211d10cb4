package caps;

/**
 * Stand-in for a media library's renderer-capabilities packer: the support flags of a format,
 * each in its own bits, joined into one int.
 */
public final class Capabilities {
    public static int create(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAccelerationSupport) {
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareAccelerationSupport;
    }
}
