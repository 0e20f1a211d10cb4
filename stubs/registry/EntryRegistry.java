/** Stand-in for a Compose registry: the entries currently registered. */
package registry;

import java.util.ArrayList;
import java.util.List;

public class EntryRegistry {
    public final List<Object> entries = new ArrayList<>();
}
