package io.bidmachine;

import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for BidMachine's bid-token store under a shrunk name (an ad SDK, not rebuilt): tokens by id. */
public final class d0_2 {
    public static final ConcurrentHashMap<String, BidToken> tokens = new ConcurrentHashMap<>();

    /** Drops the token with this id. */
    public static void d(String id) {
        tokens.remove(id);
    }
}
