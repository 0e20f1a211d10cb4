/*
 * Base for continuations whose subclasses supply invokeSuspend and, when they can build a fresh
 * continuation, override create; resumeWith drives a chain of such frames.
 */
package app.coroutine

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Base of the state-machine continuations: resuming runs invokeSuspend and hands its outcome on to
 * the completion, looping instead of recursing while the completion is itself a CoroutineBase.
 */
abstract class CoroutineBase(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?>, Serializable {

    abstract fun invokeSuspend(result: Result<Any?>): Any?

    open fun releaseIntercepted() {}

    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    final override fun resumeWith(result: Result<Any?>) {
        var current = this
        var param = result
        // Each turn runs one frame, and a suspended result stops the loop until a later resume.
        // Otherwise the value or caught Throwable becomes the next frame's input, e.g. a failure
        // in an inner frame reaches its outer frame's invokeSuspend as Result.failure.
        while (true) {
            // A frame with no completion has nowhere to pass its result, so it fails with
            // IllegalStateException.
            val next = current.completion ?: error("Trying to resume a continuation without completion")
            val outcome: Result<Any?> = try {
                val value = current.invokeSuspend(param)
                if (value === COROUTINE_SUSPENDED) return
                Result.success(value)
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // Called only after the frame has finished, before moving on to its completion.
            current.releaseIntercepted()
            if (next is CoroutineBase) {
                current = next
                param = outcome
            } else {
                next.resumeWith(outcome)
                return
            }
        }
    }

    override fun toString(): String = "Continuation at ${javaClass.name}"
}
