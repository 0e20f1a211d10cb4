package androidx.appcompat.app;

/**
 * Stand-in for an AppCompat internal under its shrunk name (its caller is an ad SDK step that nothing here builds): a deferred step; it does nothing here.
 */
public class K_2 {
    public void a() {
    }
}
