package com.moloco.sdk.internal.services.bidtoken;

/** Stand-in for Moloco's default bid-token config under a shrunk name: config off. */
public class f_2 {
    public static final g_2 a = new g_2(false);
}
