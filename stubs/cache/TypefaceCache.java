/** Stand-in for Compose's TypefaceRequestCache: results by request, guarded by lock. */
package cache;

public class TypefaceCache {
    public final sync.SyncLock lock = new sync.SyncLock();
    public final Object results = new androidx.emoji2.text.m_2();
}
