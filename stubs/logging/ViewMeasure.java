package logging;

/**
 * Stand-in for datatransport's Logging under this name (a Google event-upload library, not rebuilt): logs under the TRuntime tag prefix.
 */
public final class ViewMeasure {
    public static void logWarning(String tag, String message, Throwable error) {
        android.util.Log.w("TRuntime." + tag, message, error);
    }

    public static void logDebug(String tag, String format, Object value) {
        android.util.Log.d("TRuntime." + tag, String.format(format, value));
    }
}
