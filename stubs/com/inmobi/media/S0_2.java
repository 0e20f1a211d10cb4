package com.inmobi.media;

import app.observers.ExpressionObserver;
import app.observers.VariableObserver;

/**
 * Stand-in for an InMobi SDK internal (an ad SDK, not rebuilt) under its shrunk name: a deferred SDK step; it does nothing here.
 */
public class S0_2 {
    public static void a(S0_2 owner, ExpressionObserver onError, VariableObserver onResult) {
    }
}
