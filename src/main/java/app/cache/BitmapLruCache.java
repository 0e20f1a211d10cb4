package app.cache;

import coil.memory.MemoryCache;

import androidx.collection.LruCache;

import app.database.AppHelper;

/**
 * An LRU cache that hands every removed entry on to the {@link EvictingBitmapCache}.
 */
public final class BitmapLruCache extends LruCache {

  public final AppHelper cacheHolder;

  public BitmapLruCache(int maxSize, AppHelper cacheHolder) {
    super(maxSize);
    this.cacheHolder = cacheHolder;
  }

  /**
   * Returns the entry's own recorded size, so maxSize is counted in those units rather than in
   * entries.
   */
  @Override
  public int sizeOf(Object key, Object value) {
    MemoryCache.Key key1 = (MemoryCache.Key) key;
    return ((x2.d_2) value).c;
  }

  /**
   * Forwards the old entry whether it was evicted or replaced. cacheHolder.first must be an
   * EvictingBitmapCache, or the cast throws.
   */
  @Override
   public void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
    MemoryCache.Key key1 = (MemoryCache.Key) key;
    x2.d_2 oldCacheValue = (x2.d_2) oldValue;
    x2.d_2 newCacheValue = (x2.d_2) newValue;
    ((EvictingBitmapCache) cacheHolder.first).onEntryRemoved(key1, oldCacheValue.a, oldCacheValue.b, oldCacheValue.c);
  }
}
