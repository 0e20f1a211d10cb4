/*
 * Collects a state flow into a produce-state scope through a CollectorWrapper; collecting a
 * StateFlow never completes normally, so the return type is Nothing.
 */
package app.lifecycle

import kotlinx.coroutines.flow.StateFlow
import runtime.CollectorWrapper
import androidx.compose.runtime.ProduceStateScope

internal suspend fun CollectFlowSuspend(flow: StateFlow<*>, scope: ProduceStateScope<Any?>): Nothing =
    flow.collect(CollectorWrapper(scope, 3))
