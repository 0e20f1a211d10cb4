package common;

import android.os.Build;

/**
 * Stand-in for Media3's Util.SDK_INT: the device's API level.
 */
public final class MathUtils {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private MathUtils() {
    }
}
