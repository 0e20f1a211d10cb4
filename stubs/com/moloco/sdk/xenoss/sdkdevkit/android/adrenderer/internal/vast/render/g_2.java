package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for an obfuscated Moloco VAST renderer interface (an ad SDK, not rebuilt): m() is the
 * state flow of the ad part shown now.
 */
public interface g_2 {
    StateFlow<?> m();
}
