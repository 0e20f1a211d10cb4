package app.ads.topics;

import java.util.Collections;

import kotlin.coroutines.Continuation;

/** Stand-in for the ad-services Topics manager (an ads API, not rebuilt): this device offers no topics. */
public final class TopicsClient {
    public static Object fetchTopics(TopicsClient client, Object request, Continuation continuation) {
        return Collections.emptyList();
    }
}
