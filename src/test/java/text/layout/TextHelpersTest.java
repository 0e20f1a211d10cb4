/*
 * Checks the printed form of TextRange and SpanKind, and two packed default values.
 */
package text.layout;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import textstyle.SpanKind;

public class TextHelpersTest {
    @Test
    public void rangesAndKindsPrintTheirValues() {
        // IntPairs.pack puts 2 and 5 into one value, and format prints them back in order.
        assertEquals("TextRange(2, 5)", TextRange.format(packing.IntPairs.pack(2, 5)));
        assertEquals("TextRange(0, 0)", new TextRange(TextRange.collapsed).toString());
        assertEquals(TextRange.collapsed, TextDefaults.defaultTextRange);
        assertEquals("Weight", new SpanKind(2).toString());
        // 7 is not a known kind, so it prints "Invalid".
        assertEquals("Invalid", new SpanKind(7).toString());
        // 14 sp: unit type 1 in the high word, the float 14 in the low word.
        assertEquals(0x1_4160_0000L, TextStyleDefaults.defaultFontSize);
    }
}
