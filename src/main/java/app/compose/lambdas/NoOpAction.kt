/*
 * Zero-argument function object whose invoke does nothing; one shared instance is exposed.
 */
package app.compose.lambdas

import kotlin.jvm.internal.Lambda

class NoOpAction(arity: Int) : Lambda<Unit>(arity), () -> Unit {
   override fun invoke() = Unit

   companion object {
      @JvmField
      val NOOP_ACTION: NoOpAction = NoOpAction(0)
   }
}
