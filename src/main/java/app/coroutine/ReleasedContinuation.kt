/*
 * A single object whose context and resumeWith both throw IllegalStateException, so any use after
 * release fails at once instead of resuming a completed continuation.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Marks a continuation whose intercepted wrapper was already released. */
object ReleasedContinuation : Continuation<Any?> {
    override val context: CoroutineContext
        get() = error("This continuation is already complete")

    override fun resumeWith(result: Result<Any?>) {
        error("This continuation is already complete")
    }

    override fun toString(): String = "This continuation is already complete"
}
