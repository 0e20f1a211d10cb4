package com.applovin.mediation;

/**
 * Stand-in for AppLovin MaxAdExpirationListener (an ad SDK, not rebuilt): told when a loaded ad expires.
 */
public interface MaxAdExpirationListener {
}
