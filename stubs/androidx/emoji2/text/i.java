package androidx.emoji2.text;

/**
 * Stand-in for the shrunk emoji-compat singleton the start-up task loads; this build configures
 * none, so k stays null and nothing is loaded.
 */
public final class i {
    public static i k;

    public static i a() {
        return k;
    }

    public void c() {
    }
}
