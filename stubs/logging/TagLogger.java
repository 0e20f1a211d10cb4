package logging;

import android.util.Log;

/** Stand-in for an ad SDK's tagged logger (BidMachine, not rebuilt); lazy messages are turned to text when logged. */
public final class TagLogger {
    public static void log(String tag, Object message) {
        Log.d(tag, String.valueOf(message instanceof MessageSupplier ? ((MessageSupplier) message).get() : message));
    }
}
