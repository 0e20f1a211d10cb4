/*
 * Runs named tasks on a shared pool of five threads that the first Submit call creates. Each task
 * goes into a NamedRunnable that carries its name. The NamedRunnable is taken from ObjectPools
 * when one is free and built new otherwise. If the fixed pool is shut down, the task runs on the
 * caller's thread instead. A second, bounded executor is created in the same locked step and kept
 * in a public field.
 */
package com.cymetec.pool.thread;

import com.cymetec.util.debug.cardgameDebug;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import card.pool.ObjectPools;

import app.ads.NamedRunnable;

public class cardgameThreadPool {
    public static ExecutorService fixedPool;
    /**
     * Keeps 4 core threads and grows toward 8 only after its queue of 16 waiting tasks is full.
     * Further tasks are refused with RejectedExecutionException through AbortPolicy. The 0 ms
     * keep-alive ends extra threads as soon as they go idle.
     */
    public static ThreadPoolExecutor workerPool;
    public static void Submit(String name, Runnable task) {
        // Created under the class lock, so callers that come first at once share one pair of
        // executors.
        synchronized (cardgameThreadPool.class) {
            if (fixedPool == null) {
                if (fixedPool == null) {
                    fixedPool = Executors.newFixedThreadPool(5);
                }
                if (workerPool == null) {
                    int CPUCount = 8;
                    workerPool = new ThreadPoolExecutor(
                            CPUCount/2,
                            CPUCount,
                            0L,
                            TimeUnit.MILLISECONDS,
                            new LinkedBlockingQueue<Runnable>(16),
                            Executors.defaultThreadFactory(),
                            new ThreadPoolExecutor.AbortPolicy()
                    );
                }
            }
        }
        cardgameDebug.LogD("card_common", "cardgameThreadPool Submit thread name is : ", Thread.currentThread().getName(), ",mContent=", name);
        // Submit falls back to running the task synchronously on the calling thread. A null task
        // is dropped without error.
        if ((fixedPool == null) || fixedPool.isShutdown()) {
            cardgameDebug.LogE("card_common", "cardgameThreadPool Submit isShutdown = true");
            if (task != null) {
                task.run();
            }
            return;
        }

        // reuse a pooled runnable when one is available
        NamedRunnable namedRunnable = (NamedRunnable) ObjectPools.acquire(NamedRunnable.class);
        if (namedRunnable == null) {
            namedRunnable = new NamedRunnable();
            namedRunnable.baseName = "";
        }
        // Both fields are overwritten, so a recycled instance never keeps the previous caller's
        // task or name.
        namedRunnable.task = task;
        namedRunnable.baseName = name;
        // execute returns nothing, so the caller cannot wait on, cancel or read the result of the
        // task.
        fixedPool.execute(namedRunnable);
    }
}
