/** Stand-in for Compose's SaveableStateRegistry under its shrunk name: c takes out the value
 * restored for a key, so each restored value is handed out once. */
package M;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    public final Map<String, Object> restored = new HashMap<>();

    public Object c(String key) {
        return restored.remove(key);
    }
}
