package serial;

import cache.SerializerHolder;
import kotlinx.serialization.KSerializer;

/**
 * Stand-in for kotlinx.serialization's internal CacheEntry under the name the cache-filling lambda
 * builds; it is the SerializerHolder the cache reads.
 */
public final class SerializerWrapper extends SerializerHolder {
    public SerializerWrapper(KSerializer<?> serializer) {
        super(serializer);
    }
}
