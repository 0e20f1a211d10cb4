package app.error;

/**
 * Stand-in for BidMachine rendering's Error under this name (an ad SDK, not rebuilt): why an ad failed, as text.
 */
public final class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
