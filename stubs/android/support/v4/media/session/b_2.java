package android.support.v4.media.session;

import io.ktor.client.plugins.HttpTimeout;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.Parameters;
import io.ktor.http.ParametersBuilder;

/**
 * Stand-in for helpers a shrinker outlined into this class: d sets a request's timeout through the
 * HTTP client's timeout capability, w builds the parameters.
 */
public class b_2 {
    public static void d(HttpRequestBuilder builder, long timeoutMillis) {
        builder.setCapability(HttpTimeout.Plugin,
                new HttpTimeout.HttpTimeoutCapabilityConfiguration(timeoutMillis, null, null));
    }

    /** Moloco's VAST controls (an ad SDK's renderer, not rebuilt): drawn by the SDK, nothing to draw here. */
    public static void e(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastProgressController controller,
                         boolean muted, kotlin.jvm.functions.Function0 onMute, kotlin.jvm.functions.Function0 onClose,
                         kotlin.jvm.functions.Function1 onButtonRendered, kotlin.jvm.functions.Function1 content,
                         boolean showCustomClose) {
    }

    public static Parameters w(ParametersBuilder builder) {
        return builder.build();
    }
}
