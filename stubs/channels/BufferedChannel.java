/** Stand-in for kotlinx's BufferedChannel: a queue that can be closed; tryReceive gives the next
 * element, or NO_ELEMENT when it is empty. */
package channels;

import java.util.ArrayDeque;

public class BufferedChannel {
    public static final Object NO_ELEMENT = new Object();

    private final ArrayDeque<Object> queue = new ArrayDeque<>();
    public boolean closed;
    public Throwable closeCause;

    public synchronized boolean trySend(Object element) {
        return !closed && queue.add(element);
    }

    public synchronized Object tryReceive() {
        return queue.isEmpty() ? NO_ELEMENT : queue.poll();
    }

    /** Closes the channel; a cancel also drops what is queued. */
    public synchronized boolean closeOrCancel(boolean cancel, Throwable cause) {
        if (closed) {
            return false;
        }
        closed = true;
        closeCause = cause;
        if (cancel) {
            queue.clear();
        }
        return true;
    }
}
