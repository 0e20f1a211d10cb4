/*
 * Covers the pools that recycle ad objects. ObjectPools hands out and takes back instances per
 * class, resetting their fields on release. KeyedPool parses an ad param from JSON text once and
 * returns the cached object for the same text afterwards. The created and inUse counters and the
 * pooledByKey map are shared static state, so each test measures changes against the values it
 * reads at its start.
 */
package card.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.cymetec.ad.data.cardgameAdInfo;
import com.cymetec.ad.data.cardgameAdParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pooled objects come back cleared for reuse; parsed ad params are cached per JSON text. */
@RunWith(RobolectricTestRunner.class)
public class PoolsTest {
    @Test
    public void releasedObjectIsClearedAndHandedOutAgain() {
        ObjectPool pool = ObjectPools.poolFor(cardgameAdParam.class);
        // Emptying the idle list forces the first acquire to create an object, which makes the
        // counts below predictable.
        pool.idle.clear();
        int created = pool.created;
        int inUse = pool.inUse;
        cardgameAdParam param = (cardgameAdParam) ObjectPools.acquire(cardgameAdParam.class);
        param.mType = 5;
        ObjectPools.release(param);
        assertEquals(0, param.mType);
        // Trace: the first acquire creates (created +1, inUse +1); release resets and idles it
        // (inUse -1); this acquire reuses it (inUse +1); the next creates again (created +1, inUse
        // +1). That gives +2 on both counters.
        assertSame(param, ObjectPools.acquire(cardgameAdParam.class));
        assertNotSame(param, ObjectPools.acquire(cardgameAdParam.class));
        assertEquals(created + 2, pool.created);
        assertEquals(inUse + 2, pool.inUse);
    }

    @Test
    public void adInfoAndParamLoseEveryValueOnReleaseAndClonesKeepThem() {
        cardgameAdInfo info = cardgameAdInfo.Create(3, 7, "p1");
        info.mIsReady = true;
        info.mRevenue = 0.5;
        // ToRecycle zeroes the ready flag, revenue and status set above.
        info.ToRecycle();
        assertFalse(info.mIsReady);
        assertEquals(0, info.mRevenue, 0);
        assertEquals(0, info.mStatus);

        cardgameAdParam param = cardgameAdParam.Create();
        param.mGameCount = 4;
        param.mIdx = 2;
        param.mAdCustomPlatform = "max";
        // The clone keeps every value of its source, while Recycle below clears only the original.
        cardgameAdParam copy = param.cloneAdParam();
        assertEquals(4, copy.mGameCount);
        assertEquals(2, copy.mIdx);
        assertEquals("max", copy.mAdCustomPlatform);
        param.Recycle();
        assertEquals(0, param.mGameCount);
        assertEquals(0, param.mIdx);
        assertNull(param.mAdCustomPlatform);
    }

    @Test
    public void keyedPoolParsesOnceAndCachesPerText() {
        int cached = CacheSlot.pooledByKey.size();
        String json = "{\"mType\":3,\"mCpPlaceId\":\"p1\"}";
        cardgameAdParam param = (cardgameAdParam) KeyedPool.acquire(json);
        assertEquals(3, param.mType);
        assertEquals("p1", param.mCpPlaceId);
        // The same text returns the cached object without parsing again.
        assertSame(param, KeyedPool.acquire(json));
        assertNotSame(param, KeyedPool.acquire("{\"mType\":4}"));
        // The text null parses to no object and adds no cache entry, so only the two distinct
        // texts grow the map, by 2.
        assertNull(KeyedPool.acquire("null"));
        assertEquals(cached + 2, CacheSlot.pooledByKey.size());
    }
}
