package com.applovin.impl.sdk;

import java.util.Map;

/**
 * Stand-in for an AppLovin SDK internal (an ad SDK, not rebuilt) under its shrunk name: deferred SDK steps; they do nothing here.
 */
public class EventServiceImpl {
    public static void a(EventServiceImpl owner, String event, Map parameters, boolean flag) {
    }

    public static void b(EventServiceImpl owner, String event, Map parameters, Map extras) {
    }
}
