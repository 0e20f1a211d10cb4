package app.format;

/**
 * Builds a milestone event name: key, number and unit suffix, e.g. "PlayTime" 5 "m".
 */
public final class KeyConcat {
    private KeyConcat() {
    }

    public static String concat(StringBuilder sb, String key, int number, String suffix) {
        sb.append(key).append(number).append(suffix);
        return sb.toString();
    }
}
