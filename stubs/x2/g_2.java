/** Stand-in for Coil's strong memory cache under its shrunk name: a trims for a memory level, d
 * gets, e sets. */
package x2;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public interface g_2 {
    void a(int level);

    b_2 d(MemoryCache.Key key);

    void e(MemoryCache.Key key, Bitmap bitmap, Map<String, Object> extras);
}
