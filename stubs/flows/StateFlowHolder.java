package flows;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for kotlinx.coroutines' StateFlowImpl under this name: hands on to a real MutableStateFlow.
 */
public final class StateFlowHolder implements Flow<Object> {
    public final MutableStateFlow<Object> flow;

    public StateFlowHolder(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    /** Sets the value; with a non-null expected value only when the current value equals it. */
    public boolean updateState(Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
