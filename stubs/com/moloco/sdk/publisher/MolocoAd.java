package com.moloco.sdk.publisher;

/**
 * Stand-in for Moloco's MolocoAd (an ad SDK, not rebuilt): the ad an ad event is about.
 */
public class MolocoAd {
}
