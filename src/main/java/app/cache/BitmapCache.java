/*
 * Bitmap memory cache keyed by Coil MemoryCache.Key: lookup, store with extras, and trim by level.
 */
package app.cache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public interface BitmapCache {

  x2.b_2 get(MemoryCache.Key key);

  void trimMemory(int level);

  void put(MemoryCache.Key key, Bitmap bitmap, Map extras);
}
