/** Stand-in for Compose's TypefaceRequest: family, style (1 italic) and weight asked for. */
package font;

import java.util.Objects;

public final class TypefaceRequest {
    public final Object fontFamily;
    public final int fontStyle;
    public final FontWeight fontWeight;

    public TypefaceRequest(Object fontFamily, int fontStyle, FontWeight fontWeight) {
        this.fontFamily = fontFamily;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
    }

    /**
     * Compose's request also carries font synthesis and a loader cache key, but this stub compares
     * neither.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof TypefaceRequest && Objects.equals(fontFamily, ((TypefaceRequest) other).fontFamily)
                && fontStyle == ((TypefaceRequest) other).fontStyle
                && fontWeight.equals(((TypefaceRequest) other).fontWeight);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fontFamily, fontStyle, fontWeight);
    }
}
