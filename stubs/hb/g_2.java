/** Stand-in for a kotlinx.serialization descriptor under its shrunk name: its elements and the
 * index k of the current one. */
package hb;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public final List<Object> elements = new ArrayList<>();
    public int k;
}
