/** Stand-in for Compose's cache-draw node under its shrunk name: f is its cache-draw scope, g the
 * size it draws at, h whether the cache must be rebuilt. */
package j0;

import kotlin.jvm.functions.Function1;

public class f_2 {
    public CacheScope f;
    public long g;
    public boolean h;

    /** Stand-in for Compose's CacheDrawScope: b is the result being built, c the build block. */
    public static class CacheScope {
        public final DrawResult b = new DrawResult();
        public Function1<Object, ?> c;
    }

    /** Stand-in for Compose's DrawResult: b the size, c the draw block that onDraw sets. */
    public static class DrawResult {
        public long b;
        public Object c;
    }
}
