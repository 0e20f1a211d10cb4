package com.inmobi.unifiedId;

/**
 * Stand-in for InMobi's unified-id listener (an ad SDK, not rebuilt): only passed along.
 */
public interface InMobiUnifiedIdInterface {
}
