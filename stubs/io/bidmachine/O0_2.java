package io.bidmachine;

import com.explorestack.protobuf.MessageOrBuilder;

/**
 * Stand-in for BidMachine's protobuf printer under a shrunk name (an ad SDK, not rebuilt).
 */
public final class O0_2 {
    public static String b(MessageOrBuilder message) {
        return String.valueOf(message);
    }
}
