package app.events;

/**
 * Stand-in for a library's event payload (not rebuilt): only passed along.
 */
public class EventPayload {
}
