package iab;

/** Stand-in for an ad SDK's IAB error (BidMachine, an ad SDK, not rebuilt): its code and message. */
public final class IabError {
    public final int code;
    public final String message;

    public IabError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
