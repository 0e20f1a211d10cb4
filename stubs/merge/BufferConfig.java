package merge;

/** Stand-in for a media library's buffer setting: size, ratio and whether it adapts. */
public class BufferConfig {
    public final int size;
    public final float ratio;
    public final boolean adaptive;

    public BufferConfig(int size, float ratio, boolean adaptive) {
        this.size = size;
        this.ratio = ratio;
        this.adaptive = adaptive;
    }
}
