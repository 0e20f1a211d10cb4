package m5;

/**
 * Stand-in for Media3 ListenerSet.Event under its shrunk name (a video player library, not rebuilt): an event handed to each listener.
 */
public interface f_2 {
    void invoke(Object listener);
}
