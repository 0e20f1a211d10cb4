package failure;

/** Stand-in for an ad SDK's request error (BidMachine, an ad SDK, not rebuilt): its message. */
public final class RequestError {
    public final String message;

    public RequestError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
