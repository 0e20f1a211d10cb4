/** Stand-in for Compose's TypefaceResult: the typeface and whether it may be cached. */
package font;

import android.graphics.Typeface;

public final class TypefaceResult {
    public final Typeface typeface;
    public final boolean cacheable;

    public TypefaceResult(Typeface typeface, boolean cacheable) {
        this.typeface = typeface;
        this.cacheable = cacheable;
    }
}
