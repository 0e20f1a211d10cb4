package strings;

/**
 * Joins the parts of a log or reason text.
 */
public final class StringBuilding {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** Logs the text with the value after it as a warning under the tag. */
    public static void logWithValue(int value, String text, String tag) {
        android.util.Log.w(tag, text + value);
    }
}
