package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for an obfuscated Moloco VAST ad part (an ad SDK, not rebuilt) whose state is a.e.e.
 */
public final class z_2 extends C_2 {
    public final Part a;

    public z_2(Part a) {
        this.a = a;
    }

    public static final class Part {
        public final Holder e;

        public Part(Holder e) {
            this.e = e;
        }
    }

    public static final class Holder {
        public final StateFlow<?> e;

        public Holder(StateFlow<?> e) {
            this.e = e;
        }
    }
}
