package com.moloco.sdk.publisher;

/** Stand-in for Moloco's interstitial show listener (an ad SDK, not rebuilt). */
public interface InterstitialAdShowListener extends AdShowListener {
}
