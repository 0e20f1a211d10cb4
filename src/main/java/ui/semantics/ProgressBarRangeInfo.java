package ui.semantics;

import Qa.d_2;

/**
 * Equality and hashing depend only on range; current and steps are fixed at zero.
 */
public final class ProgressBarRangeInfo {

     public static final ProgressBarRangeInfo Zero = new ProgressBarRangeInfo(new d_2(0.0f));
     public final d_2 range;

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ProgressBarRangeInfo) && this.range.equals(((ProgressBarRangeInfo) obj).range);
        }
        return true;
    }

    /**
     * The constant 0.0f term keeps the hash consistent with equals, which compares range alone.
     */
    public final int hashCode() {
        int hash = Float.hashCode(0.0f) * 31;
        return (this.range.hashCode() + hash) * 31;
    }

    public final String toString() {
        return "ProgressBarRangeInfo(current=0.0, range=" + this.range + ", steps=0)";
    }

    public ProgressBarRangeInfo(d_2 range) {
        this.range = range;
    }
}
