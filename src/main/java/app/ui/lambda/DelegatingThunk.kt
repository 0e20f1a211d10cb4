package app.ui.lambda

import kotlin.jvm.internal.Lambda
import node.NodeCallback

/**
 * Thin wrapper that delegates [Function0.invoke] to [delegate].
 */
class DelegatingThunk(val delegate: NodeCallback, val mode: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Both branches call delegate, so mode never changes the result.
     */
    override fun invoke(): Any? = when (mode) {
        0 -> delegate.invoke()
        else -> delegate.invoke()
    }
}
