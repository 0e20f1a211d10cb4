package flows;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stand-in for kotlinx.coroutines' flow helpers under this name: hands on to the real ones.
 */
public final class Flows {
    public static StateFlowHolder stateFlow(Object initial) {
        return new StateFlowHolder(initial);
    }

    /** The first value of the flow, suspending through the continuation if needed. */
    @SuppressWarnings("unchecked")
    public static Object first(Object flow, Continuation continuation) {
        return FlowKt.first((Flow<Object>) flow, continuation);
    }
}
