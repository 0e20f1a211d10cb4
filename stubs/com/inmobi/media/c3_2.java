package com.inmobi.media;

import app.transport.TransportInput;
import app.transport.TransportOutput;

/**
 * Stand-in for an InMobi SDK internal (an ad SDK, not rebuilt): a background network call. No
 * request is made here, so there is no result.
 */
public final class c3_2 {
    public static Object a(TransportInput input, TransportOutput output) {
        return null;
    }
}
