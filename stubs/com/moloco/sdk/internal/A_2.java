package com.moloco.sdk.internal;

/** Stand-in for Moloco's failed result under a shrunk name: the error. */
public class A_2 {
    public final Object error;

    public A_2(Object error) {
        this.error = error;
    }
}
