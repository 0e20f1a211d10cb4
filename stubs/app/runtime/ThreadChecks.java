package app.runtime;

import android.os.Looper;

/**
 * Stand-in for an androidx.webkit internal (the WebView start-up, not rebuilt): start-up must be asked for on the main thread.
 */
public final class ThreadChecks {
    public static void verify() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("must be called on the main thread");
        }
    }
}
