/*
 * Groups the given fonts into one family, storing the varargs array itself.
 */
package font.family;

import fonts.Font;

public final class FontFamily {
    public final Font[] fonts;

    public FontFamily(Font... fonts) {
        this.fonts = fonts;
    }
}
