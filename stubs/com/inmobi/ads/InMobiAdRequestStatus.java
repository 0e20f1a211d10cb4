package com.inmobi.ads;

/**
 * Stand-in for InMobi's ad-request status (an ad SDK, not rebuilt): only passed along.
 */
public class InMobiAdRequestStatus {
}
