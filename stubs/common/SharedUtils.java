package common;

import app.core.AdManager;

/**
 * Stand-in for helpers a shrinker merged into one class: the app hub that adapters are added to,
 * and a drawing library's packing of a width and height into one long.
 */
public final class SharedUtils {
    public static AdManager adapterHost() {
        return AdManager.getInstance();
    }

    public static long packSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
