package interstitial;

/** Stand-in for an ad SDK's MRAID logger (BidMachine, an ad SDK, not rebuilt). */
public final class MraidLog {
    public static void d(String tag, String format, Object... args) {
        android.util.Log.d(tag, String.format(format, args));
    }
}
