package io.bidmachine;

/** Stand-in for BidMachine's per-adapter start-up callback (BidMachine, an ad SDK, not rebuilt). */
public interface InternalNetworkInitializationCallback {
    void onSuccess(NetworkAdapter adapter);

    void onFail(NetworkAdapter adapter, String message);
}
