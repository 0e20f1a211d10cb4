/*
 * Matches the two-argument saver signature over a SaverScope and a Long, uses neither argument,
 * and passes its constructor arity to Lambda.
 */
package app.ui.lambda

import kotlin.jvm.internal.Lambda
import saveable.SaverScope
import selection.SelectionRegistrars

/** Saver lambda that always saves `null`. */
class SaverLambda(arity: Int) : Lambda<Any?>(arity), Function2<SaverScope, Long, Any?> {
    override fun invoke(scope: SaverScope, input: Long): Any? {
        val registrar = SelectionRegistrars.localRegistrar
        return null
    }
}
