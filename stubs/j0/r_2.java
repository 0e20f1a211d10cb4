/** Stand-in for a Compose layout owner part under its shrunk name: b.q is its placement scope. */
package j0;

public class r_2 {
    public final Inner b = new Inner();

    /** q is the placement scope. */
    public static class Inner {
        public Object q;
    }
}
