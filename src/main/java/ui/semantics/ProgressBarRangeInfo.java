/*
 * Immutable value holding a float range for a progress indicator, with a shared Zero instance
 * spanning 0 to 0. Equality and hashing depend on the range alone.
 */
package ui.semantics;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class ProgressBarRangeInfo {

     public static final ProgressBarRangeInfo Zero = new ProgressBarRangeInfo(RangesKt.rangeTo(0.0f, 0.0f));
     public final ClosedFloatingPointRange range;

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Only the range is compared.
            return (obj instanceof ProgressBarRangeInfo) && this.range.equals(((ProgressBarRangeInfo) obj).range);
        }
        return true;
    }

    public final int hashCode() {
        // Float.hashCode(0.0f) is 0, so the result is range.hashCode() times 31.
        int hash = Float.hashCode(0.0f) * 31;
        return (this.range.hashCode() + hash) * 31;
    }

    public final String toString() {
        // Current and steps are always printed as 0.0 and 0.
        return "ProgressBarRangeInfo(current=0.0, range=" + this.range + ", steps=0)";
    }

    public ProgressBarRangeInfo(ClosedFloatingPointRange range) {
        this.range = range;
    }
}
