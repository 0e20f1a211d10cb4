package com.vungle.ads.internal.network;

/**
 * Stand-in for a Vungle SDK internal (an ad SDK, not rebuilt): a tracking request; it holds nothing here.
 */
public class TpatRequest {
}
