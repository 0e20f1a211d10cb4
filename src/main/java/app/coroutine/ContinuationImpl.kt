/*
 * Coroutine continuation base that caches the continuation its context's interceptor produces.
 * intercepted() creates it once, and releaseIntercepted() hands it back to the interceptor and
 * leaves ReleasedContinuation in the cache.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.Transient

abstract class ContinuationImpl(completion: Continuation<Any?>?, private val _context: CoroutineContext?) : CoroutineBase(completion) {
    /**
     * Borrows the completion's context; with a null completion the context stays null and the
     * context getter throws.
     */
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
            .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = ReleasedContinuation
    }
}
