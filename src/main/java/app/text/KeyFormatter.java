package app.text;

/**
 * A prefix, a number and a suffix, e.g. "duration_" 5 "m".
 */
public final class KeyFormatter {
    private KeyFormatter() {
    }

    public static String formatKey(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
