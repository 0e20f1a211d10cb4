package android.support.v4.media.session;

import io.ktor.client.plugins.HttpTimeout;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.Parameters;
import io.ktor.http.ParametersBuilder;

/**
 * Stand-in for helpers a shrinker outlined into this class: d sets a request's timeout through the
 * HTTP client's timeout capability, w builds the parameters.
 */
public final class b_2 {
    public static void d(HttpRequestBuilder builder, long timeoutMillis) {
        builder.setCapability(HttpTimeout.Plugin,
                new HttpTimeout.HttpTimeoutCapabilityConfiguration(timeoutMillis, null, null));
    }

    public static Parameters w(ParametersBuilder builder) {
        return builder.build();
    }
}
