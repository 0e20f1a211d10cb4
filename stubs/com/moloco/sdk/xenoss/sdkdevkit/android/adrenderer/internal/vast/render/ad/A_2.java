package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Stand-in for an obfuscated Moloco VAST ad part (an ad SDK, not rebuilt) whose state is a.x.g.
 */
public final class A_2 extends C_2 {
    public final Part a;

    public A_2(Part a) {
        this.a = a;
    }

    public static final class Part {
        public final Holder x;

        public Part(Holder x) {
            this.x = x;
        }
    }

    public static final class Holder {
        public final MutableStateFlow<?> g;

        public Holder(MutableStateFlow<?> g) {
            this.g = g;
        }
    }
}
