/** Stand-in for Compose's LayoutNode under its shrunk name: its children, the previous (v) and
 * new (u) place order of each, its placement state P_3, its measure pass y, and the requests
 * (x remeasure, n relayout, u() not placed) that a placement pass makes. */
package j0;

public class t_2 {
    public final F.g_2<Object> children = new F.g_2<>();
    public final Measure y = new Measure();
    public final Flags s_3 = new Flags();
    public int w;
    public int v;
    public int u;
    public int P_3;
    public boolean remeasure;
    public boolean relayout;
    public boolean placed = true;

    public F.g_2<Object> l() {
        return children;
    }

    public void x() {
        remeasure = true;
    }

    public void n() {
        relayout = true;
    }

    public void u() {
        placed = false;
    }

    /** c marks pending work. */
    public static class Flags {
        public boolean c;
    }

    /** Stand-in for the node's measure pass: R gives its last placement. */
    public static class Measure {
        public final Placement placement = new Placement();

        public Placement R() {
            return placement;
        }
    }

    /** d and f install the layout owner, g is the placement block. */
    public static class Placement {
        public Object d;
        public Object f = new r_2();
        public Object g = (kotlin.jvm.functions.Function1<Object, Object>) scope -> null;
    }
}
