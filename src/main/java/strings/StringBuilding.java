package strings;

/**
 * Joins the parts of a log or reason text.
 */
public final class StringBuilding {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
