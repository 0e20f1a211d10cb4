package strings;

/** Stand-in for a library's outlined text joins under this name. */
public final class KeyFormatter {
    /** first, a, second, b, third joined, e.g. "UID: [" 10 "]  PID: [" 20 "] ". */
    public static String describePair(int a, int b, String first, String second, String third) {
        return first + a + second + b + third;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }
}
