/** Stand-in for a list of waiters under a lock; detach ends its pending edit. */
package runtime;

import java.util.ArrayList;
import java.util.List;

public class WaitList {
    public final Object lock = new Object();
    public final List<Object> waiters = new ArrayList<>();
    public boolean detached;

    public void detach() {
        detached = true;
    }
}
