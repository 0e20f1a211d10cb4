/** Stand-in for Coil's bitmap helpers under their shrunk name: q is a bitmap's size in bytes. */
package Bb;

import android.graphics.Bitmap;

public final class d_2 {
    public static int q(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
