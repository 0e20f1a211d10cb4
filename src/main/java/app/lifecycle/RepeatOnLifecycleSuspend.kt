/*
 * Collects the flow into the scope on the caller's context when the given context is
 * EmptyCoroutineContext, or otherwise switches to that context and collects through
 * CollectFlowSuspend. A null context is not equal to EmptyCoroutineContext, so it reaches the
 * non-null assertion and throws NullPointerException.
 */
package app.lifecycle

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import runtime.CollectorWrapper
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal suspend fun RepeatOnLifecycleSuspend(
    context: CoroutineContext?,
    flow: StateFlow<*>,
    scope: ProduceStateScope<Any?>
) {
    if (context == EmptyCoroutineContext) {
        return flow.collect(CollectorWrapper(scope, 2))
    }
    return withContext(context!!) {
        CollectFlowSuspend(flow, scope)
    }
}
