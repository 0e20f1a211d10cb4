package com.applovin.mediation.adapters;

import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.MolocoInitStatus;

/**
 * Stand-in for AppLovin's Moloco mediation adapter (an ad SDK, not rebuilt).
 */
public class MolocoMediationAdapter {
    /** Hands on Moloco's bid token; there is no MAX listener here, so it goes nowhere. */
    public static void h(MolocoMediationAdapter adapter, MaxSignalCollectionListener listener, String token, MolocoAdError.ErrorType error) {
    }

    /** Hands on Moloco's init status; there is no MAX listener here, so it goes nowhere. */
    public static void g(MolocoMediationAdapter adapter, MaxAdapter.OnCompletionListener listener, MolocoInitStatus status) {
    }
}
