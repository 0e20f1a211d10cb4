/** Stand-in for a coroutine scope over a fixed context; kind tells its users apart. */
package scopes;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ContextHolder implements CoroutineScope {
    private final CoroutineContext context;
    public final int kind;

    public ContextHolder(CoroutineContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
