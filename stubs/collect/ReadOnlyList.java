package collect;

import java.util.Iterator;

/**
 * Stand-in for Media3 ImmutableList under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt): a list that cannot be changed.
 */
public final class ReadOnlyList extends ReadOnlyCollection {
    private final Object[] items;

    ReadOnlyList(Object[] items) {
        this.items = items;
    }

    public static ListBuilder builder() {
        return new ListBuilder();
    }

    public ReadOnlyListIterator listIterator(int index) {
        return new ReadOnlyListIterator(items, index);
    }

    @Override
    public Iterator<Object> iterator() {
        return listIterator(0);
    }

    @Override
    public int size() {
        return items.length;
    }
}
