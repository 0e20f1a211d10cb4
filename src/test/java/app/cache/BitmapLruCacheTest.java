/*
 * Tests AppHelper built with a byte limit and an EvictingBitmapCache that records each removed
 * entry as key:size in weak. The limit 2 × 4 × 10 × 10 = 800 fits two 10×10 ARGB_8888 bitmaps of
 * 400 bytes each. put passes a fresh key, a square bitmap and an empty map to e, and the checks
 * read keys back through d.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import app.database.AppHelper;
import coil.memory.MemoryCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapLruCacheTest {
    private final List<String> weak = new ArrayList<>();
    private final AppHelper cache = new AppHelper(2 * 4 * 10 * 10, new EvictingBitmapCache() {
        public x2.b_2 get(MemoryCache.Key key) { return null; }
        public void trimMemory(int level) {}
        public void onEntryRemoved(MemoryCache.Key key, Bitmap bitmap, Map extras, int size) {
            weak.add(key.key + ":" + size);
        }
    });

    private void put(String key, int side) {
        cache.e(new MemoryCache.Key(key), Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888), Collections.emptyMap());
    }

    /**
     * Trace: a and b fill the 800 bytes, so c pushes out a, recorded as a:400. The 20×20 bitmap is
     * 1600 bytes, over the whole limit, so it is handed to weak at once and d finds nothing under
     * big.
     */
    @Test
    public void evictedAndOversizedBitmapsGoToTheWeakCache() {
        put("a", 10);
        put("b", 10);
        put("c", 10);
        assertEquals(List.of("a:400"), weak);
        assertNull(cache.d(new MemoryCache.Key("a")));
        assertNotNull(cache.d(new MemoryCache.Key("c")));

        put("big", 20);
        assertEquals(List.of("a:400", "big:1600"), weak);
        assertNull(cache.d(new MemoryCache.Key("big")));
    }
}
