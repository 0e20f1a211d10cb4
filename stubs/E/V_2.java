/** Stand-in for a Compose movable content entry under its shrunk name: a its key, b its group. */
package E;

public class V_2 {
    public final Object a;
    public final Object b;

    public V_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
