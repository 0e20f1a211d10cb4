/** Stand-in for Coil's strong cache store under its shrunk name: an LruCache whose entries weigh
 * their size. */
package x2;

import android.util.LruCache;

import coil.memory.MemoryCache;

public final class e_2 extends LruCache<MemoryCache.Key, d_2> {
    public e_2(int maxSize, g_2 owner) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(MemoryCache.Key key, d_2 value) {
        return value.c;
    }
}
