package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Stand-in for Moloco's VAST ad state (an ad SDK, not rebuilt): the data being rendered, as a flow. */
public final class VastAdState {
    public final MutableStateFlow<Object> renderData = StateFlowKt.MutableStateFlow(null);
}
