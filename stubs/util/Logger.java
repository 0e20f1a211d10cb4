package util;

import android.util.Log;

/**
 * Stand-in for a Media3 player internal (a player library, not rebuilt): its log.
 */
public final class Logger {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
