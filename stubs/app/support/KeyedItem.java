package app.support;

/** Stand-in for a library's keyed list entry, looked up by key. */
public interface KeyedItem {
    String getKey();
}
