package app.naming;

/**
 * A prefix followed by a number, e.g. "game_complete_" 3.
 */
public final class NumberedKey {
    private NumberedKey() {
    }

    public static String withPrefix(int number, String prefix) {
        return prefix + number;
    }
}
