/** Stand-in for Compose's Placeable: a measured child that is told where it is placed. */
package layout;

public abstract class Placeable {
    public int width;
    public int height;

    /** position packs x in the high 32 bits and y in the low. */
    protected abstract void placeAt(long position, float zIndex, Object layerBlock);
}
