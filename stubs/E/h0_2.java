/** Stand-in for Compose's pending changes under its shrunk name: a is the list of V_2 entries. */
package E;

import java.util.List;

public class h0_2 {
    public final List<Object> a;

    public h0_2(List<Object> a) {
        this.a = a;
    }
}
