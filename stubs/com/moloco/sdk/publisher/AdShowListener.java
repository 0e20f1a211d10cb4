package com.moloco.sdk.publisher;

/** Stand-in for Moloco's ad show listener (an ad SDK, not rebuilt). */
public interface AdShowListener {
    void onAdShowSuccess(MolocoAd molocoAd);

    void onAdShowFailed(MolocoAdError molocoAdError);

    void onAdClicked(MolocoAd molocoAd);

    void onAdHidden(MolocoAd molocoAd);
}
