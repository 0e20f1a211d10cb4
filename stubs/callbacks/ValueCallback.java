package callbacks;

/** Stand-in for an ad SDK's value callback under this name (BidMachine, not rebuilt). */
public interface ValueCallback {
    void execute(Object value);
}
