/** Stand-in for Compose's Press interaction: starts an interaction of its kind. */
package interaction;

public class PressInteraction {
}
