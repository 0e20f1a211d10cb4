/** Stand-in for Compose's FontFamilyResolver: typefaceAdapter.c holds the platform typefaces. */
package font;

public class FontFamilyResolver {
    public final Adapter typefaceAdapter;

    public FontFamilyResolver(Object platformTypefaces) {
        typefaceAdapter = new Adapter(platformTypefaces);
    }

    /** Stand-in for Compose's PlatformFontFamilyTypefaceAdapter. */
    public static class Adapter {
        public final Object c;

        public Adapter(Object c) {
            this.c = c;
        }
    }
}
