/** Stand-in for an exception handler element under its shrunk name: keeps the last exception;
 * kind tells its users apart. */
package ia;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public class g_2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;
    public volatile Throwable last;

    public g_2(CoroutineContext.Key<?> key, int kind) {
        super(key);
        this.kind = kind;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        last = exception;
    }
}
