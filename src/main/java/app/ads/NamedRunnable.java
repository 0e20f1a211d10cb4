/*
 * A pooled Runnable that renames the current thread, runs the wrapped task, then clears its fields
 * and returns itself to ObjectPools. Callers set task and baseName before it runs. threadNames
 * keeps each thread's first-seen name, so names never nest. For example, thread pool-1 with id 12
 * becomes load(pool-1)#12, and a later run with base name save becomes save(pool-1)#12.
 */
package app.ads;

import card.pool.ObjectPools;

import com.cymetec.util.debug.cardgameDebug;

import java.util.HashMap;

import pooling.PoolTask;

public final class NamedRunnable extends PoolTask implements Runnable {

    public static final HashMap<Long, String> threadNames = new HashMap<>();

    public Runnable task;
    public String baseName;

    @Override
    public final void clear() {

    }

    @Override
    public final void run() {
        Thread currentThread = Thread.currentThread();
        // The map is shared by the pool's threads.
        synchronized (threadNames) {
            if (!threadNames.containsKey(currentThread.getId())) {
                threadNames.put(currentThread.getId(), currentThread.getName());
            }
            currentThread.setName(baseName + "(" + threadNames.get(currentThread.getId()) + ")#" + currentThread.getId());
        }
        cardgameDebug.LogI("cardgameThreadPool cardgameRunnable thread name is : " + currentThread.getName());
        if (task != null) {
            task.run();
        }
        this.task = null;
        this.baseName = null;
        ObjectPools.release(this);
    }
}
