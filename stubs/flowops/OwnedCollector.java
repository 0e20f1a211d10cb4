package flowops;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in for a coroutine library's owned collector: keeps the last value in the state and hands
 * it on to the downstream collector; owner marks the aborts that are its own.
 */
public final class OwnedCollector implements FlowCollector<Object> {
    private final Ref.ObjectRef<Object> state;
    private final FlowCollector<Object> downstream;
    public final Object owner;

    public OwnedCollector(Ref.ObjectRef<Object> state, FlowCollector<Object> downstream, Object owner) {
        this.state = state;
        this.downstream = downstream;
        this.owner = owner;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        state.element = value;
        return downstream.emit(value, continuation);
    }
}
