package com.inmobi.media;

import app.observers.VariableObserver;

/**
 * Stand-in for an InMobi SDK internal (an ad SDK, not rebuilt) under its shrunk name: a deferred SDK step; it does nothing here.
 */
public class ob_2 {
    public static void a(VariableObserver source, ub_2 receiver) {
    }
}
