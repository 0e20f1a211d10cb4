/** Stand-in for Compose's FocusAwareEvent: an input event sent to the focused node. */
package ui.focus;

public interface FocusAwareEvent {
}
