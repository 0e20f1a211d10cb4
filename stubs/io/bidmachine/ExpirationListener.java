package io.bidmachine;

/** Stand-in for BidMachine's expiry callback (an ad SDK, not rebuilt). */
public interface ExpirationListener<T> {
    void onExpired(T item);
}
