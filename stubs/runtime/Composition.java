/** Stand-in for Compose's Composition: records the states read while composing. */
package runtime;

import java.util.ArrayList;
import java.util.List;

public class Composition {
    public final List<Object> reads = new ArrayList<>();

    public void recordRead(Object state) {
        reads.add(state);
    }
}
