package com.moloco.sdk.internal.services.bidtoken;

/** Stand-in for Moloco's bid-token config under a shrunk name: whether it is enabled. */
public class g_2 {
    public final boolean enabled;

    public g_2(boolean enabled) {
        this.enabled = enabled;
    }
}
