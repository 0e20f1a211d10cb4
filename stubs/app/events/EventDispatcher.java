package app.events;

/**
 * Stand-in for a library's event dispatcher (not rebuilt): it has no receivers here.
 */
public class EventDispatcher {
    public void dispatch(int index, Object tag, EventPayload payload) {
    }
}
