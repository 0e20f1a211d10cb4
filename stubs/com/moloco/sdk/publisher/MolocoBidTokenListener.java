package com.moloco.sdk.publisher;

/**
 * Stand-in for Moloco's MolocoBidTokenListener (an ad SDK, not rebuilt).
 */
public interface MolocoBidTokenListener {
    void onBidTokenResult(String token, MolocoAdError.ErrorType error);
}
