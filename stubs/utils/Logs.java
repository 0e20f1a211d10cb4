package utils;

/** Stand-in for an ad SDK's logger (BidMachine, an ad SDK, not rebuilt): lazy messages are turned to text when logged. */
public final class Logs {
    public static void log(logging.MessageSupplier message) {
        android.util.Log.d("BidMachine", String.valueOf(message.get()));
    }
}
