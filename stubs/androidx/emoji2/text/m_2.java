package androidx.emoji2.text;

/** Stand-in for an emoji2 internal under its shrunk name, made once when the span watcher is built;
 * Compose code also uses the name for a layout's measure result: its size and placement block, and
 * for a cache of entries (b puts, c removes). */
public final class m_2 {
    public int width;
    public int height;
    public Object placementBlock;
    public final java.util.Map<Object, Object> entries = new java.util.HashMap<>();

    public void b(Object key, Object value) {
        entries.put(key, value);
    }

    public void c(Object key) {
        entries.remove(key);
    }
}
