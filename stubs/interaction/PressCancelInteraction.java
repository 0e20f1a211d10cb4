/** Stand-in for Compose's interaction that ends the given PressInteraction. */
package interaction;

public class PressCancelInteraction {
    public final PressInteraction press;

    public PressCancelInteraction(PressInteraction press) {
        this.press = press;
    }
}
