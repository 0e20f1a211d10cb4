package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/**
 * Stand-in for an obfuscated Moloco VAST ad-part model (an ad SDK, not rebuilt): one of four kinds
 * of ad part.
 */
public abstract sealed class C_2 permits y_2, z_2, A_2, B_2 {
}
