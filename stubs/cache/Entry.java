package cache;

/** Stand-in for a disk cache's entry under this name: its key. */
public final class Entry {
    public final String key;

    public Entry(String key) {
        this.key = key;
    }
}
