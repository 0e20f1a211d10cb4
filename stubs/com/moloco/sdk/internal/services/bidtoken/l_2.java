package com.moloco.sdk.internal.services.bidtoken;

/** Stand-in for Moloco's bid-token store under a shrunk name. */
public class l_2 {
}
