/** Stand-in for the toString tail a shrinker outlined: appends the last value and a closing char. */
package strings;

public final class StringBuilders {
    private StringBuilders() {}

    public static String endWith(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String endWith(StringBuilder sb, float value, char end) {
        return sb.append(value).append(end).toString();
    }
}
