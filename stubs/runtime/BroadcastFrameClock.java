/** Stand-in for Compose's BroadcastFrameClock: the awaiters of the next frame, under lock. */
package runtime;

import java.util.ArrayList;
import java.util.List;

public class BroadcastFrameClock {
    public final Object lock = new Object();
    public final List<Object> awaiters = new ArrayList<>();
}
