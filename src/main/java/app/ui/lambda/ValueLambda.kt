package app.ui.lambda

import kotlin.jvm.internal.Lambda
import text.TextLayoutResult

/**
 * Mode 0 converts its argument to a Long; any other mode accepts a
 * [TextLayoutResult] and returns Unit.
 */
class ValueLambda(arity: Int, val mode: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (mode) {
        // Throws ClassCastException if p1 is not a Number; fractions are truncated toward zero, so
        // 2.9 gives 2.
        0 -> (p1 as Number).toLong()
        else -> {
            // The cast only checks the type; the result is always Unit.
            p1 as TextLayoutResult
            Unit
        }
    }

    companion object {
        @JvmField
        val TO_LONG: ValueLambda = ValueLambda(1, 0)

        @JvmField
        val TO_UNIT: ValueLambda = ValueLambda(1, 1)
    }
}
