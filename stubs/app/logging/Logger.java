package app.logging;

import android.util.Log;

/**
 * Stand-in for an ad SDK's logger (not rebuilt): e logs the message and hands back the error it
 * describes.
 */
public final class Logger {
    public static Throwable e(String message, Throwable cause) {
        Log.e("Logger", message, cause);
        return new RuntimeException(message, cause);
    }
}
