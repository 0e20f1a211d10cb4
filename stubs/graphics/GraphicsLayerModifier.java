/** Stand-in for Compose's graphicsLayer modifier: layerBlock sets up the layer. */
package graphics;

public class GraphicsLayerModifier {
    public Object layerBlock;
}
