package motion;

/** Stand-in for a library's int-enum helper under this name: a 1-based code as a 0-based ordinal. */
public final class EnumSupport {
    public static int ordinal(int code) {
        return code - 1;
    }
}
