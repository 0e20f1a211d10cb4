package pooling;

/**
 * An object that ObjectPools hands out and takes back; it needs a public no-argument constructor,
 * and clear drops its state before it is queued again.
 */
public abstract class PoolTask {
    public void clear() {
    }
}
