package app.cache;

import coil.memory.MemoryCache;

import p.j_2;

import app.database.AppHelper;

/**
 * An LRU cache that hands every removed entry on to the {@link EvictingBitmapCache}.
 */
public final class BitmapLruCache extends j_2 {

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
    return ((CacheEntry) value).size;
  }

  /**
   * Forwards the old entry whether it was evicted or replaced. cacheHolder.cache must be an
   * EvictingBitmapCache, or the cast throws.
   */
  @Override
   public void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
    MemoryCache.Key key1 = (MemoryCache.Key) key;
    CacheEntry oldCacheValue = (CacheEntry) oldValue;
    CacheEntry newCacheValue = (CacheEntry) newValue;
    ((EvictingBitmapCache) cacheHolder.cache).onEntryRemoved(key1, oldCacheValue.bitmap, oldCacheValue.extras, oldCacheValue.size);
  }
}
