/*
 * Pairs a general BitmapCache with the EvictingBitmapCache; both references are fixed at
 * construction.
 */
package app.cache;

/**
 * Holds the two bitmap caches.
 */
public final class CachePair {
  public final BitmapCache cache;
  public final EvictingBitmapCache evictingCache;

  public CachePair(BitmapCache cache, EvictingBitmapCache evictingCache) {
    this.cache = cache;
    this.evictingCache = evictingCache;
  }
}
