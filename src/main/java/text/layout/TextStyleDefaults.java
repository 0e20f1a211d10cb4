/*
 * Default text style values: font size 14 and letter spacing 0 built by TextUnits.of, with line
 * height and font weight copied from StyleValues at class load.
 */
package text.layout;

import style.StyleValues;
import units.TextUnits;

public abstract class TextStyleDefaults {
    public static final int unsetIndex = 0;
    public static final long defaultFontSize = TextUnits.of(14);
    public static final long defaultLetterSpacing = TextUnits.of(0);
    public static final long defaultLineHeight;
    public static final long defaultFontWeight;

    static {
        defaultLineHeight = StyleValues.lineHeight;
        defaultFontWeight = StyleValues.fontWeight;
    }
}
