/** Stand-in for Coil's weak memory cache under its shrunk name: l sets an entry. */
package x2;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public interface h_2 {
    void l(MemoryCache.Key key, Bitmap bitmap, Map<String, Object> extras, int size);
}
