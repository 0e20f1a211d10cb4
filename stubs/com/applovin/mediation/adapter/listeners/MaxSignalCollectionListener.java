package com.applovin.mediation.adapter.listeners;

/**
 * Stand-in for AppLovin MAX's signal-collection listener (an ad SDK, not rebuilt).
 */
public interface MaxSignalCollectionListener {
}
