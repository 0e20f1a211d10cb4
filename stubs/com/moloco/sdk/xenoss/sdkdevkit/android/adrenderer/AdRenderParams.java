package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

/** Stand-in for Moloco's render parameters (an ad SDK, not rebuilt). */
public final class AdRenderParams {
}
