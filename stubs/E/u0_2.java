/** Stand-in for Compose's Recomposer under its shrunk name: d (stateLock) is its lock, o (state)
 * its state, f (closeCause) the cause it was closed with; r takes the pending frame awaiter. */
package E;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class u0_2 {
    public final Object d = new Object();
    public final MutableStateFlow<Object> o = StateFlowKt.MutableStateFlow(n0_2.Inactive);
    public Throwable f;
    public Object awaiter;

    public final Object stateLock = d;

    public Throwable getCloseCause() {
        return f;
    }

    public void setCloseCause(Throwable cause) {
        f = cause;
    }

    /** updateState moves to the new state when the current one is the expected one (any, for
     * null). */
    public State getState() {
        return (expected, next) -> {
            if (expected == null || o.getValue() == expected) {
                o.setValue(next);
            }
        };
    }

    /** The state's update call. */
    public interface State {
        void updateState(Object expected, Object next);
    }

    public Object r() {
        Object pending = awaiter;
        awaiter = null;
        return pending;
    }
}
