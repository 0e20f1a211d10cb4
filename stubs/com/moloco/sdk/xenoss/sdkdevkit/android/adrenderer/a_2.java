package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import app.analytics.CrashEvent;
import composition.GroupComposer;
import lambdas.ComposeLambda;

/** Stand-in for Moloco's recompose block under a shrunk name (an ad SDK, not rebuilt): draws the overlay again. */
public final class a_2 {
    public final CrashEvent overlay;
    public final ComposeLambda content;
    public final int changed;

    public a_2(CrashEvent overlay, ComposeLambda content, int changed) {
        this.overlay = overlay;
        this.content = content;
        this.changed = changed;
    }

    public void invoke(GroupComposer composer) {
        overlay.RenderContent(content, composer, changed | 1);
    }
}
