package com.inmobi.sdk;

/**
 * Stand-in for InMobi SdkInitializationListener (an ad SDK, not rebuilt): told when the SDK has started.
 */
public interface SdkInitializationListener {
}
