/** Stand-in for the flow collector of collectAsState: each value becomes the producer's value;
 * kind tells its users apart. */
package runtime;

import androidx.compose.runtime.ProduceStateScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorWrapper implements FlowCollector<Object> {
    private final ProduceStateScope<Object> scope;
    public final int kind;

    public CollectorWrapper(ProduceStateScope<Object> scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        scope.setValue(value);
        return Unit.INSTANCE;
    }
}
