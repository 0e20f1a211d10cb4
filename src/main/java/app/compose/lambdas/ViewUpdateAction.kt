/*
 * Zero-argument action that applies a holder's update: type 0 goes through holder.l.V only when
 * flag e is set, and other types run updateBlock on the typed view.
 */
package app.compose.lambdas

import android.view.View
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.viewinterop.ViewFactoryHolder

import kotlin.jvm.internal.Lambda

class ViewUpdateAction(val holder: ViewFactoryHolder<View>, val type: Int) : Lambda<Unit>(0), () -> Unit {
   override fun invoke() {
      when (this.type) {
         0 -> {
            val viewHolder: AndroidViewHolder = holder
            if (viewHolder.e) {
               val update = viewHolder.update
               viewHolder.l.V(viewHolder, viewHolder.m, update)
            }
         }
         else -> {
            val view = holder.typedView
            // Nothing runs while the typed view is null.
            if (view != null) {
               holder.updateBlock.invoke(view)
            }
         }
      }
   }
}
