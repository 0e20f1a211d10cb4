package com.applovin.impl.communicator;

/**
 * Stand-in for the ad SDK's message subscriber under its shrunk name: it ties one of the app's
 * adapters (kind 23: Firebase analytics, 25: Crashlytics) to the SDK's message bus.
 */
public final class a_2 {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
