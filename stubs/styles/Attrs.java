package styles;

/**
 * Stand-in for appcompat's ActionBar styleable (a UI library, not rebuilt): the attributes read
 * from an action-bar style; index 13 is the bar's height.
 */
public final class Attrs {
    public static final int[] STYLE_ATTRS = {
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, android.R.attr.height,
    };
}
