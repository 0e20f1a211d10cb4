package app.gam;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a BidMachine SDK internal (an ad SDK, not rebuilt): its Google Ad Manager cache of pending loads, a map per ad format, guarded by lock.
 */
public class GamAdCache {
    public final Object lock = new Object();
    public final Map byFormat = new HashMap();
}
