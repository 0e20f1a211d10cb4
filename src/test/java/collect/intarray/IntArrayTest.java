/*
 * Tests ImmutableIntArray's equality, hash and printing by element values. Also tests
 * IntArraySubList as a boxed List over a half-open range of a shared int array, where reads,
 * searches and writes use indexes relative to the start of the range.
 */
package collect.intarray;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The int array wrapper's value semantics and the boxed view over a range of a shared array. */
public class IntArrayTest {
    @Test
    public void immutableArrayComparesHashesAndPrintsByValue() {
        ImmutableIntArray a = new ImmutableIntArray(new int[]{1, 2});
        assertEquals(a, new ImmutableIntArray(new int[]{1, 2}));
        assertNotEquals(a, new ImmutableIntArray(new int[]{1, 3}));
        assertNotEquals(a, new ImmutableIntArray(new int[]{1, 2, 3}));
        // Starting from 1, each element folds in as 31 times the result plus the element: 31 plus
        // 1 is 32, then 31 times 32 plus 2 is 994, the same value Arrays.hashCode gives.
        assertEquals(994, a.hashCode());
        assertEquals("[1, 2]", a.toString());
        assertEquals("[]", new ImmutableIntArray(new int[0]).toString());
    }

    @Test
    public void subListSearchesReadsAndWritesThroughItsRange() {
        int[] values = {7, 1, 2, 1, 7};
        // Range 1 to 4 of 7,1,2,1,7 is the view 1,2,1; the 7s at both ends lie outside it and are
        // never found.
        IntArraySubList list = new IntArraySubList(values, 1, 4);
        assertEquals(3, list.size());
        assertEquals(Integer.valueOf(2), list.get(1));
        assertEquals(0, list.indexOf(1));
        assertEquals(2, list.lastIndexOf(1));
        assertEquals(-1, list.indexOf(7));
        assertEquals(-1, list.lastIndexOf(7));
        assertTrue(list.contains(2));
        assertFalse(list.contains(7));
        // A String never matches, even one that prints as 2.
        assertFalse(list.contains("2"));
        // Set returns the old value 2 and writes 9 into the backing array at 1 plus 1, index 2.
        assertEquals(Integer.valueOf(2), list.set(1, 9));
        assertArrayEquals(new int[]{7, 1, 9, 1, 7}, values);
        assertEquals(Arrays.asList(1, 9, 1), list);
        assertEquals(Arrays.asList(1, 9, 1).hashCode(), list.hashCode());
        assertEquals("[1, 9, 1]", list.toString());
        List<Integer> tail = list.subList(1, 3);
        assertEquals(Arrays.asList(9, 1), tail);
        // Equality goes by elements, not by which array backs the list.
        assertEquals(list.subList(0, 2), new IntArraySubList(new int[]{1, 9}, 0, 2));
        // An empty range returns the shared Collections.EMPTY_LIST instance.
        assertSame(Collections.EMPTY_LIST, list.subList(2, 2));
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(3));
        // End 4 is past the view's size of 3, even though the backing array is longer.
        assertThrows(IndexOutOfBoundsException.class, () -> list.subList(2, 4));
    }
}
