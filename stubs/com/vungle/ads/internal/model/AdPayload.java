package com.vungle.ads.internal.model;

/**
 * Stand-in for a Vungle SDK internal (an ad SDK, not rebuilt): an ad payload; it holds nothing here.
 */
public class AdPayload {
}
