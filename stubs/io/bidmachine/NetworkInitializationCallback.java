package io.bidmachine;

/** Stand-in for BidMachine's network start-up callback (BidMachine, an ad SDK, not rebuilt). */
public interface NetworkInitializationCallback {
    void onSuccess();

    void onFail(String message);
}
