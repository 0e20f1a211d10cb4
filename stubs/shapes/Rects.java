/** Stand-in for Compose's Rect: built from a packed offset and a packed size. */
package shapes;

import app.geometry.PackedBits;

public final class Rects {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rects(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static Rects fromOffsetAndSize(long offset, long size) {
        float x = PackedBits.high(offset);
        float y = PackedBits.low(offset);
        return new Rects(x, y, x + PackedBits.high(size), y + PackedBits.low(size));
    }
}
