/** Stand-in for androidx.core's iterator over a ViewGroup's direct children; kind tells its
 * users apart. */
package views;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ChildViewIterator implements Iterator<View> {
    private final ViewGroup group;
    public final int kind;
    private int index;

    public ChildViewIterator(ViewGroup group, int kind) {
        this.group = group;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < group.getChildCount();
    }

    @Override
    public View next() {
        View child = group.getChildAt(index++);
        if (child == null) {
            // Past the last child this stub throws NoSuchElementException, unlike androidx core,
            // which throws IndexOutOfBoundsException.
            throw new NoSuchElementException();
        }
        return child;
    }

    @Override
    public void remove() {
        group.removeViewAt(--index);
    }
}
