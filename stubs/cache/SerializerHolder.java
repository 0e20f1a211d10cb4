package cache;

import kotlinx.serialization.KSerializer;

/**
 * Stand-in for kotlinx.serialization's internal CacheEntry: holds the serializer found for a
 * class (null when there is none).
 */
public class SerializerHolder {
    public final KSerializer<?> serializer;

    public SerializerHolder(KSerializer<?> serializer) {
        this.serializer = serializer;
    }
}
