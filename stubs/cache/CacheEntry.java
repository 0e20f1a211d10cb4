package cache;

import java.lang.ref.SoftReference;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for kotlinx.serialization's per-class cache slot (MutableSoftReference): a soft
 * reference that is filled once, under a lock, by the factory it is given.
 */
public final class CacheEntry {
    public volatile SoftReference<Object> reference = new SoftReference<>(null);

    public synchronized Object getOrSet(Function0<?> factory) {
        Object value = reference.get();
        if (value == null) {
            value = factory.invoke();
            reference = new SoftReference<>(value);
        }
        return value;
    }
}
