/** Stand-in for Compose text's saver tables: the annotation kinds, and the collapsed range at 0. */
package ranges;

import packing.IntPairs;
import text.layout.TextElementKind;

public final class RangeTable {
    public static final TextElementKind[] kinds = TextElementKind.values();
    public static final long defaultRange = IntPairs.pack(0, 0);

    private RangeTable() {}
}
