package Sa;

/**
 * Stand-in for Kotlin's text helpers under the shrunk name the code calls: string equality and
 * prefix tests, with or without case.
 */
public final class r_2 {
    public static boolean l0(String a, String b, boolean ignoreCase) {
        if (a == null || b == null) {
            return a == b;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    public static boolean t0(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
