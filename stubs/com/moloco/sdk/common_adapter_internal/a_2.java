package com.moloco.sdk.common_adapter_internal;

/**
 * Stand-in for a shrunk Moloco SDK type (an ad SDK, not rebuilt): the screen's size in pixels and
 * dp, its dpi and density.
 */
public final class a_2 {
    public final int widthPx;
    public final int heightPx;
    public final float widthDp;
    public final float heightDp;
    public final int dpi;
    public final float density;

    public a_2(int widthPx, int heightPx, float widthDp, float heightDp, int dpi, float density) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.dpi = dpi;
        this.density = density;
    }
}
