/** Stand-in for Compose's Focus interaction: starts an interaction of its kind. */
package interaction;

public class FocusInteraction {
}
