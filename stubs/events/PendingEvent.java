/** Stand-in for a shrunk library's pending event; it carries nothing that is read here. */
package events;

public final class PendingEvent {
}
