/** Stand-in for Compose's HoverEnter interaction: starts an interaction of its kind. */
package interaction;

public class HoverEnterInteraction {
}
