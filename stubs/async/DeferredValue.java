/** Stand-in for a kotlinx deferred result: completes once, with a value or a FailedCompletion. */
package async;

public class DeferredValue {
    private Object state = NONE;
    private static final Object NONE = new Object();

    public synchronized boolean makeCompleting(Object value) {
        if (state != NONE) {
            return false;
        }
        state = value;
        return true;
    }

    public synchronized Object getCompleted() {
        if (state == NONE) {
            throw new IllegalStateException("This job has not completed yet");
        }
        if (state instanceof FailedCompletion) {
            throw new RuntimeException(((FailedCompletion) state).cause);
        }
        return state;
    }
}
