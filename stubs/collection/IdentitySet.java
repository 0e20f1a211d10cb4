/** Stand-in for Compose's IdentityArraySet: a set by identity. */
package collection;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class IdentitySet {
    public final Set<Object> values = Collections.newSetFromMap(new IdentityHashMap<>());

    public boolean add(Object value) {
        return values.add(value);
    }
}
