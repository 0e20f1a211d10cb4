package font;

/** A font family the platform knows by name, such as serif or monospace. */
public final class GenericFontFamily {
    public final String name;

    public GenericFontFamily(String name) {
        this.name = name;
    }
}
