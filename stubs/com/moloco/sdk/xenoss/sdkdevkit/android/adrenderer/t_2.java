package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

/** Stand-in for Moloco's renderer binding under a shrunk name (an ad SDK, not rebuilt). */
public interface t_2 {
    void bind(app.analytics.BindTarget target);
}
