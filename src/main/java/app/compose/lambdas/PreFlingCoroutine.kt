/*
 * Suspend lambda that passes the captured velocity together with Velocity.Zero to holder.b.a, in
 * an order chosen by preFling.
 */
package app.compose.lambdas

import A0.Velocity

import androidx.compose.ui.viewinterop.AndroidViewHolder

import kotlinx.coroutines.CoroutineScope

class PreFlingCoroutine(
   val preFling: Boolean,
   val holder: AndroidViewHolder,
   val velocity: Velocity
) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(p1: CoroutineScope) {
      // When preFling is false, the velocity goes second and Velocity.Zero first.
      if (!this.preFling) {
         holder.b.a(Velocity.Zero, velocity)
      } else {
         holder.b.a(velocity, Velocity.Zero)
      }
   }
}
