/*
 * Builds a table from enum ordinals to switch case numbers 1 to 8. The table is not in ordinal
 * order: ordinal 6 maps to 3, and ordinal 2 maps to 4.
 */
package app.flow;

import app.enums.EnumOrdinals;

/**
 * Maps enum ordinals to switch case indices.
 */
public abstract class ResultCodeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[EnumOrdinals.of(8).length];
        is[0] = 1;
        is[1] = 2;
        is[6] = 3;
        is[2] = 4;
        is[3] = 5;
        is[4] = 6;
        is[5] = 7;
        is[7] = 8;
        $EnumSwitchMapping$0 = is;
    }
}
