/*
 * Immutable value pairing a stroke width with a brush; equality compares widths through
 * Dimension.areEqual instead of a plain float comparison, and the brush must be non-null because
 * equals and hashCode call methods on it.
 */
package material;

import graphics.Brush;
import units.Dimension;

public final class BorderStroke {
    public final float width;
    public final Brush brush;

    public BorderStroke(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BorderStroke that)) {
            return false;
        }
        return Dimension.areEqual(this.width, that.width) && this.brush.equals(that.brush);
    }

    @Override
    public int hashCode() {
        // Multiplies the width hash by 31 and adds the brush hash; for example, a width hash of 2
        // and a brush hash of 5 give 67.
        return this.brush.hashCode() + (Float.hashCode(this.width) * 31);
    }

    @Override
    public String toString() {
        return "BorderStroke(width=" + Dimension.format(this.width) + ", brush=" + this.brush + ')';
    }
}
