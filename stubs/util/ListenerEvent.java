package util;

/**
 * Stand-in for Media3 ListenerSet.Event under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt): an event handed to one listener.
 */
public interface ListenerEvent {
    void invoke(Object listener);
}
