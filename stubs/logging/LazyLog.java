package logging;

import android.util.Log;

/** Stand-in for an ad SDK's debug logger: the message object is turned to text only when logged. */
public final class LazyLog {
    public static void d(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }
}
