package com.moloco.sdk;

/**
 * Stand-in for Moloco's bid-token request message under a shrunk name (an ad SDK, not rebuilt):
 * built with no fields set, so its wire form is empty.
 */
public class c_2 {
    public static class Builder {
        public Object build() {
            return new c_2();
        }
    }

    public static Builder b() {
        return new Builder();
    }

    public byte[] toByteArray() {
        return new byte[0];
    }
}
