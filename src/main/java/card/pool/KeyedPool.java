/*
 * Caches instances parsed from string keys so each distinct key is parsed once. acquire finds or
 * creates the one CacheSlot registered under the cardgameAdParam class in the static slot map.
 * Then, under that slot's lock, it looks up the key in the shared key map, parsing on a miss and
 * storing any non-null result. Counters on the slot feed a debug log line.
 */
package card.pool;

import com.cymetec.ad.data.cardgameAdParam;
import com.cymetec.util.debug.cardgameDebug;
import pooling.PoolTask;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public abstract class KeyedPool {
    public static final HashMap slots = new HashMap();

    // Returns the instance cached under the key, parsing the key and caching the result on a miss.
    public static PoolTask acquire(String cacheKey) {
        HashMap hashMap = slots;
        CacheSlot slot;
        // Check-and-insert runs under the map's monitor so concurrent first callers end up with
        // one shared slot.
        synchronized (hashMap) {
            Class<cardgameAdParam> cls = cardgameAdParam.class;
            if (hashMap.containsKey(cls)) {
                slot = (CacheSlot) hashMap.get(cls);
            } else {
                slot = new CacheSlot();
                hashMap.put(cls, slot);
            }
        }
        slot.usingCount++;
        slot.acquireCount++;
        ReentrantLock lock = slot.lock;
        lock.lock();
        Class type;
        PoolTask task;
        try {
            HashMap cache = CacheSlot.pooledByKey;
            boolean containsKey = cache.containsKey(cacheKey);
            type = slot.type;
            // A hit returns the cached instance. On a miss, the key is parsed as JSON into the
            // slot's type.
            task = containsKey ? (PoolTask) cache.get(cacheKey) : (PoolTask) com.alibaba.fastjson2.JSON.parseObject(cacheKey, type);
            // A null parse result is not stored, so the same key is parsed again on the next call.
            if (task != null && !containsKey) {
                cache.put(cacheKey, task);
                slot.addCount++;
            }
        } catch (Throwable th) {
            lock.unlock();
            throw th;
        }
        lock.unlock();
        if (cardgameDebug.IsLogcatPool()) {
            cardgameDebug.LogD("card_common_pool", "acquire =>", type.getName(), "=> using:", cardgameDebug.LogStr(slot.usingCount), ", acquire:", cardgameDebug.LogStr(slot.acquireCount), ", add:", cardgameDebug.LogStr(slot.addCount), ", release:", cardgameDebug.LogStr(0), ", cacheKey:", cacheKey);
        }
        return task;
    }
}
