package com.moloco.sdk.internal.services.bidtoken;

/** Stand-in for Moloco's bid-token provider under a shrunk name. */
public class h_2 {
}
