package util;

/**
 * Stand-in for Media3 Consumer under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt).
 */
public interface ValueConsumer {
    void accept(Object value);
}
