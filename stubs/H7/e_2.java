package H7;

/**
 * Stand-in for a Media3 helper under its shrunk name (a video player library, not rebuilt): null-safe equality, handed on to java.util.Objects.
 */
public final class e_2 {
    public static boolean l(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
