/*
 * Suspend lambda that ignores its coroutine scope and passes the captured velocity to holder.b.b
 * when invoked.
 */
package app.compose.lambdas

import A0.Velocity

import androidx.compose.ui.viewinterop.AndroidViewHolder

import kotlinx.coroutines.CoroutineScope

class PostFlingCoroutine(val holder: AndroidViewHolder, val velocity: Velocity) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(p1: CoroutineScope) {
      holder.b.b(velocity)
   }
}
