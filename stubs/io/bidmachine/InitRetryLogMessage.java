package io.bidmachine;

/** Stand-in for BidMachine's init retry log text (BidMachine, an ad SDK, not rebuilt). */
public final class InitRetryLogMessage implements logging.MessageSupplier {
    public final long delayMs;

    public InitRetryLogMessage(long delayMs) {
        this.delayMs = delayMs;
    }

    @Override
    public Object get() {
        return "Init request failed, retry in " + delayMs + " ms";
    }
}
