package cache;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

/**
 * Stand-in for kotlinx.serialization's internal SerializerCache: the serializer cached for a class.
 */
public interface SerializerCache {
    KSerializer<?> serializerFor(KClass<?> kClass);
}
