package com.applovin.mediation.adapter;

/**
 * Stand-in for AppLovin MAX's adapter interface (an ad SDK, not rebuilt).
 */
public interface MaxAdapter {
    interface OnCompletionListener {
    }
}
