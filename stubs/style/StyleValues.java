/** Stand-in for Compose text's style constants: line height unspecified, normal font weight. */
package style;

import units.TextUnits;

public final class StyleValues {
    public static final int index = 0;
    public static final long lineHeight = TextUnits.UNSPECIFIED;
    public static final long fontWeight = 400;

    private StyleValues() {}
}
