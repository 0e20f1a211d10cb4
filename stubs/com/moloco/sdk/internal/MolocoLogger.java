package com.moloco.sdk.internal;

import android.util.Log;

/**
 * Stand-in for Moloco's logger (an ad SDK, not rebuilt): errors go to the platform log.
 */
public final class MolocoLogger {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
