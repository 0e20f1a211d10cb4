package font;

/** The platform's default font family. */
public final class DefaultFontFamily {
    public static final DefaultFontFamily INSTANCE = new DefaultFontFamily();
}
