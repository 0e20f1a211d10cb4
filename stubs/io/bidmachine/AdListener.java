package io.bidmachine;

import errors.AdLoadError;

/** Stand-in for BidMachine's ad listener (an ad SDK, not rebuilt). */
public interface AdListener<T> {
    void onAdLoaded(T ad);

    void onAdLoadFailed(T ad, AdLoadError error);

    void onAdShowFailed(T ad, AdLoadError error);

    void onAdImpression(T ad);

    void onAdClicked(T ad);

    void onAdExpired(T ad);
}
