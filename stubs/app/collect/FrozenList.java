package app.collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for a Media3 player internal (a player library, not rebuilt): an unmodifiable copy of a list.
 */
public final class FrozenList extends AbstractList<Object> {
    private final ArrayList<Object> items;

    private FrozenList(Collection<?> source) {
        this.items = new ArrayList<>(source);
    }

    public static FrozenList copyOf(Collection<?> source) {
        return source instanceof FrozenList ? (FrozenList) source : new FrozenList(source);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
