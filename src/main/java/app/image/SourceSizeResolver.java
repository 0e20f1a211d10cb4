/*
 * Resolves a size by suspending through Flows.first on a wrapper around the given SizeSource's
 * state, rather than on constraints recorded during measurement.
 */
package app.image;

import flows.Flows;

import ui.dimension.Resolver;

public final class SourceSizeResolver implements Resolver {
    public final SizeSource source;

    public SourceSizeResolver(SizeSource source) {
        this.source = source;
    }

    @Override
    public final Object resolve(LoadImageContinuation loadImageContinuation) {
        return Flows.first(new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.o_2(this.source.state, 2), loadImageContinuation);
    }
}
