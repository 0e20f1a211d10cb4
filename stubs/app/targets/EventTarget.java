package app.targets;

/**
 * Stand-in for a library's event target (not rebuilt): the position and tag an event is sent for.
 */
public class EventTarget {
    public int index;
    public Object tag;
}
