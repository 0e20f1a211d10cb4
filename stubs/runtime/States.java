package runtime;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for Compose's mutableStateOf: a mutable observable value, handed on to kotlinx's
 * MutableStateFlow (which, like the default policy, skips values equal to the current one).
 */
public final class States {
    private States() {
    }

    public static MutableStateFlow<Object> create(Object value, StatePolicy policy) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
