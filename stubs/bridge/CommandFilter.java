package bridge;

/** Stand-in for an ad SDK's MRAID command filter (BidMachine, not rebuilt). */
public interface CommandFilter {
    boolean isSupported(String command);
}
