package com.applovin.impl.communicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's message bus: it keeps the subscribers registered with it; no SDK
 * sends it messages in this build.
 */
public final class CallbackRegistry {
    public final List<Object> subscribers = new ArrayList<>();

    public void register(Object subscriber) {
        subscribers.add(subscriber);
    }
}
