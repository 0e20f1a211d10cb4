/*
 * Recycles instances per class. poolFor lazily creates one ObjectPool per class in a static map.
 * acquire polls that pool's idle queue under its acquire lock and builds a new instance by
 * reflection when the queue is empty. release clears the object and queues it under the release
 * lock, so later acquire calls for the same class hand it out again.
 */
package card.pool;

import com.cymetec.util.debug.cardgameDebug;
import pooling.PoolTask;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public abstract class ObjectPools {
    public static final HashMap pools = new HashMap();

    // Takes an idle instance of the class, creating a new one when none is idle.
    public static PoolTask acquire(Class clazz) {
        ObjectPool pool = poolFor(clazz);
        pool.inUse++;
        pool.acquired++;
        ReentrantLock reentrantLock = pool.acquireLock;
        reentrantLock.lock();
        PoolTask task;
        Class cls;
        try {
            task = (PoolTask) pool.idle.poll();
            cls = pool.type;
            // An empty queue means nothing has been released yet, or every released instance is
            // already taken again.
            if (task == null) {
                Object created = null;
                try {
                    // newInstance needs an accessible no-argument constructor; if it throws,
                    // created stays null, null is returned, and the created counter still goes up.
                    created = cls.newInstance();
                } catch (InstantiationException | IllegalAccessException unused) {
                }
                task = (PoolTask) created;
                pool.created++;
            }
        } catch (Throwable th) {
            reentrantLock.unlock();
            throw th;
        }
        reentrantLock.unlock();
        if (cardgameDebug.IsLogcatPool()) {
            cardgameDebug.LogD("card_common_pool", "acquire =>", cls.getName(), "=> using:", cardgameDebug.LogStr(pool.inUse), ", acquire:", cardgameDebug.LogStr(pool.acquired), ", add:", cardgameDebug.LogStr(pool.created), ", release:", cardgameDebug.LogStr(pool.released));
        }
        return task;
    }

    /**
     * Check-and-insert runs under the map's monitor, so one pool exists per class even when
     * several threads ask for a new class at once.
     */
    public static ObjectPool poolFor(Class clazz) {
        ObjectPool pool;
        HashMap hashMap = pools;
        synchronized (hashMap) {
            if (hashMap.containsKey(clazz)) {
                pool = (ObjectPool) hashMap.get(clazz);
            } else {
                pool = new ObjectPool(clazz);
                hashMap.put(clazz, pool);
            }
        }
        return pool;
    }

    // Clears the instance and returns it to the idle queue of its class.
    public static void release(PoolTask obj) {
        // The pool is looked up by the object's runtime class, which for instances built by
        // acquire is the class passed there.
        ObjectPool pool = poolFor(obj.getClass());
        // clear runs before queueing so an idle instance carries no state into its next acquire.
        obj.clear();
        ReentrantLock reentrantLock = pool.releaseLock;
        reentrantLock.lock();
        try {
            pool.idle.add(obj);
        } catch (Exception e) {
            cardgameDebug.LogE("card_common", e);
        } finally {
            reentrantLock.unlock();
        }
        pool.released++;
        pool.inUse--;
        if (cardgameDebug.IsLogcatPool()) {
            cardgameDebug.LogD("card_common_pool", "release =>", pool.type.getName(), "=> using:", cardgameDebug.LogStr(pool.inUse), ", acquire:", cardgameDebug.LogStr(pool.acquired), ", add:", cardgameDebug.LogStr(pool.created), ", release:", cardgameDebug.LogStr(pool.released));
        }
    }
}
