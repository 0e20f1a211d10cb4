/*
 * Presents positions start (inclusive) to end (exclusive) of an int array as a fixed-size
 * List<Integer>. get and set read and write the array in values, and subList creates another view
 * over that same array with shifted bounds. Comparison with another IntArraySubList runs over the
 * raw ints, while any other object goes to AbstractList equality.
 */
package collect.intarray;

import com.moloco.sdk.internal.publisher.G_2;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArraySubList extends AbstractList<Integer> implements RandomAccess, Serializable {

    public final int[] values;
    public final int start;
    public final int end;

    public IntArraySubList(int[] values, int start, int end) {
        this.values = values;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean contains(Object target) {
        // Only an Integer can match, and only when G_2.H, given the array, the value and the
        // window bounds, returns something other than -1.
        return target instanceof Integer && G_2.H(this.values, (Integer) target, this.start, this.end) != -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof IntArraySubList) {
            IntArraySubList that = (IntArraySubList) object;
            // Sizes are end minus start, so views over different arrays or offsets are equal when
            // their element runs match. For example, positions 5 to 8 of one array can equal
            // positions 0 to 3 of another.
            int size = this.size();
            if (that.size() != size) {
                return false;
            } else {
                for (int i = 0; i < size; ++i) {
                    int x = this.values[this.start + i];
                    int y = that.values[that.start + i];
                    if (x != y) {
                        return false;
                    }
                }

                return true;
            }
        } else {
            // AbstractList compares any other List element by element as boxed Integers.
            return super.equals(object);
        }
    }

    @Override
    public final Integer get(int index) {
        // Indices are relative to start, so index 0 maps to values[start]. Guava rejects an index
        // outside 0 to size-1 with IndexOutOfBoundsException.
        com.google.common.base.Preconditions.checkElementIndex(index, this.size());
        return this.values[this.start + index];
    }

    @Override
    public final int hashCode() {
        int hash = 1;

        // Matches List.hashCode over the boxed elements, so an equal list of another type gets the
        // same hash.
        for (int i = this.start; i < this.end; ++i) {
            hash = 31 * hash + this.values[i];
        }

        return hash;
    }

    @Override
    public final int indexOf(Object target) {
        if (target instanceof Integer) {
            // A non-negative result from G_2.H is taken as an array position and shifted by start.
            // For example, position 7 with start 5 gives list index 2.
            int i = G_2.H(this.values, (Integer) target, this.start, this.end);
            if (i >= 0) {
                return i - this.start;
            }
        }

        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final int lastIndexOf(Object target) {
        if (target instanceof Integer) {
            // Scans backwards from end-1 toward start, so the first hit is the last match. A found
            // position becomes a list index by subtracting start.
            int i = this.end - 1;

            while (i >= this.start) {
                if (this.values[i] == (Integer) target) {
                    break;
                }

                --i;
            }

            if (i >= 0) {
                return i - this.start;
            }
        }

        return -1;
    }

    @Override
    public final Integer set(int index, Integer element) {
        com.google.common.base.Preconditions.checkElementIndex(index, this.size());
        // The write goes straight into the array at start + index, and the previous value is
        // returned boxed.
        int oldValue = this.values[this.start + index];
        this.values[this.start + index] = element;
        return oldValue;
    }

    @Override
    public final int size() {
        return this.end - this.start;
    }

    @Override
    public final List<Integer> subList(int fromIndex, int toIndex) {
        // Bounds are relative to this list, so subList(1, 3) of a view starting at 4 covers array
        // positions 5 to 7 (exclusive). An empty range returns the shared immutable empty list
        // instead of a view.
        com.google.common.base.Preconditions.checkPositionIndexes(fromIndex, toIndex, this.size());
        if (fromIndex == toIndex) {
            //noinspection unchecked
            return (List<Integer>) Collections.EMPTY_LIST;
        } else {
            return new IntArraySubList(this.values, fromIndex + this.start, toIndex + this.start);
        }
    }

    @Override
    public final String toString() {
        // Uses the same bracketed, comma-separated format as ImmutableIntArray.toString, sized at
        // about five characters per element.
        StringBuilder builder = new StringBuilder(5 * this.size());
        builder.append('[').append(this.values[this.start]);

        for (int i = this.start + 1; i < this.end; ++i) {
            builder.append(", ").append(this.values[i]);
        }

        return builder.append(']').toString();
    }
}
