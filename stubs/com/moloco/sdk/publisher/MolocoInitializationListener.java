package com.moloco.sdk.publisher;

/**
 * Stand-in for Moloco's MolocoInitializationListener (an ad SDK, not rebuilt).
 */
public interface MolocoInitializationListener {
    void onMolocoInitializationStatus(MolocoInitStatus status);
}
