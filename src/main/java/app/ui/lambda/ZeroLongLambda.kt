package app.ui.lambda

import kotlin.jvm.internal.Lambda

/** Lambda that always returns 0L. */
class ZeroLongLambda(arity: Int) : Lambda<Long>(arity), Function0<Long> {
    /**
     * Returns the constant 0L whatever arity the constructor was given.
     */
    override fun invoke(): Long = 0L
}
