/** Stand-in for Coil's strong cache entry under its shrunk name: a is the bitmap, b its extras, c
 * its size. */
package x2;

import android.graphics.Bitmap;

import java.util.Map;

public final class d_2 {
    public final Bitmap a;
    public final Map<String, Object> b;
    public final int c;

    public d_2(Bitmap a, Map<String, Object> b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
