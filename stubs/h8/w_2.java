package h8;

/**
 * Stand-in for Media3 SeekMap under its shrunk name (a video player library, not rebuilt): where a stream can be sought.
 */
public interface w_2 {
    v_2 getSeekPoints(long timeUs);
}
