package shared;

import cache.DiskLruCache;
import cache.Entry;

/** Stand-in for a disk cache's editor under this name: commits its value on success. */
public final class CacheEditor {
    public final Object cache;
    public final Object entry;
    public final Object value;

    public CacheEditor(DiskLruCache cache, Entry entry, Object value) {
        this.cache = cache;
        this.entry = entry;
        this.value = value;
    }

    public void complete(boolean success) {
        if (success) {
            ((DiskLruCache) cache).committed.put(((Entry) entry).key, value);
        }
    }
}
