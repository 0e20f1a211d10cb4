package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in for a Moloco ad renderer flow operator under its shrunk name (an ad SDK, not rebuilt): hands the values of its source flow on unchanged.
 */
public final class o_2 implements Flow<Object> {
    public final Object source;

    public final int kind;

    public o_2(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return ((Flow<Object>) source).collect(collector, continuation);
    }
}
