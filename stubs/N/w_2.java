/** Stand-in for one observer of a snapshot state observer under its shrunk name: c holds the items
 * changed since the last delivery, a is told of each. */
package N;

import java.util.HashSet;

import kotlin.jvm.functions.Function1;

public class w_2 {
    public final HashSet<Object> c = new HashSet<>();
    public final Function1<Object, ?> a;

    public w_2(Function1<Object, ?> a) {
        this.a = a;
    }
}
