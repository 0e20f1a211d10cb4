package h8;

/**
 * Stand-in for Media3 SeekPoint under its shrunk name (a video player library, not rebuilt): a time (a, us) and its byte position (b).
 */
public final class x_2 {
    public final long a;

    public final long b;

    public x_2(long timeUs, long position) {
        this.a = timeUs;
        this.b = position;
    }
}
