package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.g_2;

/**
 * Stand-in for an obfuscated Moloco VAST ad part (an ad SDK, not rebuilt) that is itself rendered
 * by another renderer, a.
 */
public final class B_2 extends C_2 {
    public final g_2 a;

    public B_2(g_2 a) {
        this.a = a;
    }
}
