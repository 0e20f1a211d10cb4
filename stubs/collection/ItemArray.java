package collection;

/** Stand-in for a collection library's sparse array under this name: a count and the item slots. */
public final class ItemArray {
    public int count;
    public Object[] items = new Object[10];
}
