/*
 * Per-class pool state: a queue of idle instances, separate locks for taking and returning them,
 * and counters that ObjectPools updates and logs.
 */
package card.pool;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.ReentrantLock;

public final class ObjectPool {
    public final ReentrantLock acquireLock = new ReentrantLock();
    public final ReentrantLock releaseLock = new ReentrantLock();
    public final ConcurrentLinkedQueue idle = new ConcurrentLinkedQueue();
    public final Class type;
    public int inUse = 0;
    public int acquired = 0;
    public int released = 0;
    public int created = 0;

    public ObjectPool(Class cls) {
        this.type = cls;
    }
}
