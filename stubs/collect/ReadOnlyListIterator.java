package collect;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for Media3 UnmodifiableListIterator under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt): walks a read-only list.
 */
public final class ReadOnlyListIterator implements Iterator<Object> {
    private final Object[] items;
    private int next;

    ReadOnlyListIterator(Object[] items, int index) {
        this.items = items;
        this.next = index;
    }

    @Override
    public boolean hasNext() {
        return next < items.length;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return items[next++];
    }
}
