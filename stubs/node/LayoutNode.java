/** Stand-in for Compose's LayoutNode: its modifier chain. */
package node;

import ui.Modifier;

public class LayoutNode {
    public Modifier modifier;

    public void updateModifier(Modifier modifier) {
        this.modifier = modifier;
    }
}
