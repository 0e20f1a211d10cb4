/** Stand-in for Compose's Placeable.PlacementScope: places children inside a parent of
 * parentWidth, mirroring relative placement when the layout runs right to left. */
package layout;

import packing.IntPairs;

public class PlacementScope {
    public int parentWidth;
    public boolean rightToLeft;

    /**
     * This stub passes the position on unchanged, unlike Compose, which first adds the placeable's
     * apparent-to-real offset.
     */
    public static void placeAt(PlacementScope scope, Placeable placeable, long position, float zIndex) {
        placeable.placeAt(position, zIndex, null);
    }

    public static void place(PlacementScope scope, Placeable placeable) {
        placeable.placeAt(IntPairs.pack(0, 0), 0f, null);
    }

    public static void placeRelative(PlacementScope scope, Placeable placeable, int x, int y) {
        int left = scope.rightToLeft ? scope.parentWidth - placeable.width - x : x;
        placeable.placeAt(IntPairs.pack(left, y), 0f, null);
    }

    public static void placeWithLayer(PlacementScope scope, Placeable placeable, Object layerBlock) {
        placeable.placeAt(IntPairs.pack(0, 0), 0f, layerBlock);
    }

    public static void placeWithLayer(PlacementScope scope, Placeable placeable, int x, int y, Object layerBlock) {
        placeable.placeAt(IntPairs.pack(x, y), 0f, layerBlock);
    }
}
