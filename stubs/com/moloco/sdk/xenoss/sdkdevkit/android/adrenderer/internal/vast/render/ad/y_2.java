package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for an obfuscated Moloco VAST ad part (an ad SDK, not rebuilt) whose state is a.h.e.
 */
public final class y_2 extends C_2 {
    public final Part a;

    public y_2(Part a) {
        this.a = a;
    }

    public static final class Part {
        public final Holder h;

        public Part(Holder h) {
            this.h = h;
        }
    }

    public static final class Holder {
        public final StateFlow<?> e;

        public Holder(StateFlow<?> e) {
            this.e = e;
        }
    }
}
