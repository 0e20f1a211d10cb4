package app.crash;

import android.util.Log;

/**
 * Stand-in for an ad SDK's crash reporter (not rebuilt): the throwable is only logged.
 */
public final class CrashHandler {
    public static void report(Throwable throwable) {
        Log.w("CrashHandler", throwable);
    }
}
