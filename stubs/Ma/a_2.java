package Ma;

/** Stand-in for Kotlin's math helpers under the shrunk name the code calls: M rounds to an int. */
public final class a_2 {
    public static int M(float value) {
        return Math.round(value);
    }
}
