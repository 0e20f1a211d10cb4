/** Stand-in for Compose's interaction that ends the given FocusInteraction. */
package interaction;

public class UnfocusInteraction {
    public final FocusInteraction focus;

    public UnfocusInteraction(FocusInteraction focus) {
        this.focus = focus;
    }
}
