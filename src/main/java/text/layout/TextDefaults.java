/*
 * Default constants: an unset index of 0 and a default range read from RangeTable.
 */
package text.layout;

import ranges.RangeTable;

public abstract class TextDefaults {
    public static final int unsetIndex = 0;
    public static final long defaultTextRange;

    static {
        defaultTextRange = RangeTable.defaultRange;
    }
}
