package app.compat;

/**
 * Stand-in for a Media3 player internal (a player library, not rebuilt): a state check.
 */
public final class Checks {
    public static void require(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
