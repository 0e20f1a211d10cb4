package flows;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Stand-in for a coroutine library's forwarding collector: each value goes on downstream. */
public final class ForwardingCollector implements FlowCollector<Object> {
    private final FlowCollector<Object> downstream;
    public final int mode;

    public ForwardingCollector(FlowCollector<Object> downstream, int mode) {
        this.downstream = downstream;
        this.mode = mode;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return downstream.emit(value, continuation);
    }
}
