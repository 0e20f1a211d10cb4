/** Stand-in for a Compose request under its shrunk name: c marks it handled, e is its callback. */
package Y;

public class D_2 {
    public boolean c;
    public Object e;
}
