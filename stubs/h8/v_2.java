package h8;

/**
 * Stand-in for Media3 SeekMap.SeekPoints under its shrunk name (a video player library, not rebuilt): the seek points either side of a time.
 */
public final class v_2 {
    public final x_2 a;

    public final x_2 b;

    public v_2(x_2 first, x_2 second) {
        this.a = first;
        this.b = second;
    }
}
