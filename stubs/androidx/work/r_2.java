/** Stand-in for WorkManager's Logger under its shrunk name: f prefixes a tag, d gives the logger,
 * a logs a debug line, c logs an error with its cause. */
package androidx.work;

import android.util.Log;

public class r_2 {
    private static final r_2 INSTANCE = new r_2();

    public static String f(String tag) {
        String prefixed = "WM-" + tag;
        // Android log tags are limited to 23 characters.
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }

    public static r_2 d() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        Log.d(tag, message);
    }

    public void c(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }
}
