package com.inmobi.unifiedId;

/**
 * Stand-in for InMobi's InMobiUnifiedIdService (an ad SDK, not rebuilt).
 */
public final class InMobiUnifiedIdService {
    /** A deferred SDK step; it does nothing here. */
    public static void a() {
    }
}
