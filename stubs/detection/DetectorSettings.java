package detection;

/** Stand-in for an ad SDK's broken-creative check settings (Moloco, not rebuilt): which check and its threshold. */
public final class DetectorSettings {
    /** The checks, named for the log. */
    public enum Type {
        PIXEL_VALUE_DEVIATION,
        DOMINANT_COLOR,
        CONSTANT_LUMINANCE
    }

    public final Type type;
    public final float threshold;

    public DetectorSettings(Type type, float threshold) {
        this.type = type;
        this.threshold = threshold;
    }
}
