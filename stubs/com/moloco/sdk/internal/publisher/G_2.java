package com.moloco.sdk.internal.publisher;

import android.util.Log;

/**
 * Stand-in for Moloco's merged static helpers (an ad SDK, not rebuilt): the debug-log switch, the
 * logger, and an int-array search over a range.
 */
public final class G_2 {
    /** Whether debug lines are logged. */
    public static boolean a;

    private G_2() {
    }

    /** Logs a message formatted with args, as an error when isError. */
    public static void g(String tag, String message, boolean isError, Object... args) {
        String text = args.length == 0 ? message : String.format(message, args);
        if (isError) {
            Log.e(tag, text);
        } else {
            Log.d(tag, text);
        }
    }

    /** Wraps composable content under a group key; the content is kept as it is. */
    public static Object t(Object composer, int key, Object content) {
        return content;
    }

    /** Index of the first target in values[start, end), or -1. */
    public static int H(int[] values, int target, int start, int end) {
        for (int i = start; i < end; i++) {
            if (values[i] == target) {
                return i;
            }
        }
        return -1;
    }
}
