/*
 * Wraps an int array with value-based equality, hashing and a text form. length is taken once, at
 * construction, from the array passed in.
 */
package collect.intarray;

import java.io.Serializable;

public final class ImmutableIntArray implements Serializable {
    public static final int EMPTY_LENGTH;
    public final int[] values;
    public final int length;

    static {
        EMPTY_LENGTH = 0;
    }

    public ImmutableIntArray(int[] values) {
        this.values = values;
        this.length = values.length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ImmutableIntArray)) {
            return false;
        } else {
            ImmutableIntArray other = (ImmutableIntArray) obj;
            // Arrays of different lengths are unequal before any element is compared.
            if (other.length != length) {
                return false;
            }

            for (int i = 0; i < length; i++) {
                // Guava's checkElementIndex throws IndexOutOfBoundsException for an index outside
                // 0 to size-1. Both calls pass here, since i is below length and the two lengths
                // are equal.
                com.google.common.base.Preconditions.checkElementIndex(i, length);
                com.google.common.base.Preconditions.checkElementIndex(i, other.length);
                if (values[i] != other.values[i]) {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based polynomial as Arrays.hashCode(int[]). For example, {1, 2} gives
        // 31*(31*1+1)+2 = 994.
        int result = 1;

        for (int element : this.values) {
            result = 31 * result + element;
        }

        return result;
    }

    @Override
    public final String toString() {
        int thisLength = this.length;
        if (thisLength == 0) {
            return "[]";
        } else {
            // Reserves about five characters per element to limit resizing, for output such as [1,
            // 2, 3].
            StringBuilder builder = new StringBuilder(5 * thisLength);
            builder.append('[').append(values[0]);

            for (int i = 1; i < length; ++i) {
                builder.append(", ").append(values[i]);
            }

            return builder.append(']').toString();
        }
    }
}
