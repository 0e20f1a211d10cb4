/** Stand-in for Compose's interaction that ends the given HoverEnterInteraction. */
package interaction;

public class HoverExitInteraction {
    public final HoverEnterInteraction enter;

    public HoverExitInteraction(HoverEnterInteraction enter) {
        this.enter = enter;
    }
}
