/*
 * Holds per-type state for keyed caching: a lock, counters, and one key-to-instance map that every
 * slot shares.
 */
package card.pool;

import com.cymetec.ad.data.cardgameAdParam;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class CacheSlot {
    /**
     * Static, so every slot reads and writes the same map.
     */
    public static final HashMap pooledByKey = new HashMap();
    public final ReentrantLock lock = new ReentrantLock();
    public final Class type;
    public int usingCount = 0;
    public int acquireCount = 0;
    public int addCount = 0;

    public CacheSlot() {
        this.type = cardgameAdParam.class;
    }
}
