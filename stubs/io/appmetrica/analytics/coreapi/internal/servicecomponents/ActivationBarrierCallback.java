package io.appmetrica.analytics.coreapi.internal.servicecomponents;

/**
 * Stand-in for AppMetrica's ActivationBarrierCallback (an analytics SDK, not rebuilt).
 */
public interface ActivationBarrierCallback {
    void onWaitFinished();
}
