package app.cache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

/**
 * Receives the entries removed from {@link BitmapLruCache}.
 */
public interface EvictingBitmapCache {

  x2.b_2 get(MemoryCache.Key key);

  void trimMemory(int level);

  /**
   * Receives the removed bitmap together with its extras and recorded size.
   */
  void onEntryRemoved(MemoryCache.Key key, Bitmap bitmap, Map extras, int size);
}
