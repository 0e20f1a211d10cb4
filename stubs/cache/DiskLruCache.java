package cache;

import java.util.HashMap;

/** Stand-in for a disk cache under this name: committed values by key (kept in memory). */
public final class DiskLruCache {
    public final HashMap<String, Object> committed = new HashMap<>();

    /** The committed value of the key, or null. */
    public synchronized Object get(String key) {
        return committed.get(key);
    }
}
