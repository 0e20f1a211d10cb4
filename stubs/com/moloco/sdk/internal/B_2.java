package com.moloco.sdk.internal;

/** Stand-in for Moloco's successful result under a shrunk name: the value. */
public class B_2 {
    public final Object value;

    public B_2(Object value) {
        this.value = value;
    }
}
