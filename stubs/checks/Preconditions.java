package checks;

/**
 * Stand-in for Media3's Assertions.checkArgument: throws IllegalArgumentException with the message
 * when the condition is false.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
