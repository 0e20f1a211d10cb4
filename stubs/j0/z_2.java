/** Stand-in for a Compose node under its shrunk name: g is its attached delegate, x the value its
 * callbacks are told of. */
package j0;

public class z_2 {
    public static final Object x = new Object();

    public Delegate g;

    /** a0 tells the delegate to refresh. */
    public interface Delegate {
        void a0();
    }
}
