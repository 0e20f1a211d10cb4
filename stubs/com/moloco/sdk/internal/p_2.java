package com.moloco.sdk.internal;

/** Stand-in for Moloco's request error under a shrunk name: message and code. */
public class p_2 {
    public final String message;
    public final int code;

    public p_2(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
