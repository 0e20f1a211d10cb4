package app.holders;

/**
 * Stand-in for a Media3 mutable holder under this name (a video player library, not rebuilt): one value that can be read and replaced.
 */
public final class ValueHolder {
    public Object value;
}
