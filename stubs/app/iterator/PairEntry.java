package app.iterator;

import java.util.Map;

/** Stand-in for a persistent-collections library's map entry under this name: one key and value of the map. */
public final class PairEntry implements Map.Entry<Object, Object> {
    public final PairMap parent;
    public final Object key;
    public final Object value;

    public PairEntry(PairMap parent, Object key, Object value) {
        this.parent = parent;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
