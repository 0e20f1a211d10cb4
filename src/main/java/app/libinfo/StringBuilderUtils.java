package app.libinfo;

/**
 * Appends four parts to a builder in order, for the logging helpers.
 */
public final class StringBuilderUtils {
    public static StringBuilder append(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d);
    }
}
