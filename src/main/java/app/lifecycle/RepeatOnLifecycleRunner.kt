/*
 * Rejects INITIALIZED as a target state, then hands RepeatOnLifecycleSuspend to repeatOnLifecycle.
 * Each time the lifecycle reaches the given state, the flow is collected into the produce-state
 * scope, and that collection is cancelled when the lifecycle drops below the state.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext

internal suspend fun repeatOnLifecycleRunner(
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    context: CoroutineContext?,
    flow: StateFlow<*>,
    scope: ProduceStateScope<Any?>
) {
    if (state == Lifecycle.State.INITIALIZED) {
        throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
    }
    
    val block: suspend CoroutineScope.() -> Unit = {
        RepeatOnLifecycleSuspend(context, flow, scope)
    }

    // With a lifecycle already destroyed, the function returns at once and nothing is collected.
    if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
        lifecycle.repeatOnLifecycle(state, block)
    }
}
