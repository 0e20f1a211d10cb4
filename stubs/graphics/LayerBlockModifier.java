/** Stand-in for Compose's block graphics layer modifier: layerBlock sets up the layer. */
package graphics;

public class LayerBlockModifier {
    public Object layerBlock;
}
