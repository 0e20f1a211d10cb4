/** Stand-in for Compose's MutableVector under its shrunk name: b holds the items, d counts them. */
package F;

public class g_2<T> {
    public Object[] b = new Object[16];
    public int d;

    public void add(T item) {
        if (d == b.length) {
            b = java.util.Arrays.copyOf(b, d * 2);
        }
        b[d++] = item;
    }
}
