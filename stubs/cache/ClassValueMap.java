package cache;

/**
 * Stand-in for kotlinx.serialization's ClassValueReferences: one CacheEntry per class, made the
 * first time the class is asked for.
 */
public final class ClassValueMap extends ClassValue<CacheEntry> {
    @Override
    protected CacheEntry computeValue(Class<?> type) {
        return new CacheEntry();
    }
}
