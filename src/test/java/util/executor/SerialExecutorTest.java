/*
 * Queues 20 numbered tasks and waits on a latch until all have run. It then checks their order and
 * the name of the thread that ran each one. Last, it shuts down the inner executor and submits one
 * more task, which must neither throw nor run.
 */
package util.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tasks run one at a time in the order given; a refused task is dropped without reaching the caller. */
@RunWith(RobolectricTestRunner.class)
public class SerialExecutorTest {
    @Test
    public void runsTasksInOrderOnOneThreadAndSwallowsRejection() throws InterruptedException {
        SerialExecutor serial = new SerialExecutor();
        List<Integer> order = new ArrayList<>();
        List<String> threads = new ArrayList<>();
        // The latch reaches zero only after all 20 tasks have run, and the wait gives up after 5
        // seconds.
        CountDownLatch done = new CountDownLatch(20);
        for (int i = 0; i < 20; i++) {
            int n = i;
            serial.execute(() -> {
                order.add(n);
                threads.add(Thread.currentThread().getName());
                done.countDown();
            });
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
        for (int i = 0; i < 20; i++) {
            assertEquals(Integer.valueOf(i), order.get(i));
            // Every task ran on the worker thread named "SerialExecutor", never on the caller's
            // thread.
            assertEquals("SerialExecutor", threads.get(i));
        }
        serial.executor.shutdown();
        // The executor is shut down here, and this call must still return without an exception.
        serial.execute(() -> order.add(-1));
        assertTrue(serial.executor.awaitTermination(5, TimeUnit.SECONDS));
        // The count stays at 20, so the refused task never ran.
        assertEquals(20, order.size());
    }
}
