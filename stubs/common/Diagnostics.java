/*
 * Warnings go straight to Android's Log.w, and a failed state check throws an
 * IllegalStateException with no message.
 */
package common;

import android.util.Log;

/**
 * Stand-in for Media3's Log.w and Assertions.checkState.
 */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
