/*
 * One-argument callback whose type code picks among three jobs for a view holder: posting the
 * holder's pending update, running a command on the view's handler thread, or feeding a motion
 * event to the view.
 */
package app.compose.lambdas

import android.os.Looper
import android.view.MotionEvent
import android.view.View

import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.viewinterop.ViewFactoryHolder

import kotlin.jvm.internal.Lambda

class ViewHolderCallback(val holder: ViewFactoryHolder<View>, val type: Int) : Lambda<Any?>(1), (Any?) -> Any? {
   override fun invoke(p1: Any?): Any? {
      return when (this.type) {
         0 -> {
            p1 as AndroidViewHolder
            val view: ViewFactoryHolder<View> = holder
            // view.n goes through StaticDispatchTask case 0, so it must be a ViewUpdateAction; the
            // argument is only checked by its cast.
            view.handler.post(StaticDispatchTask(view.n, 0))
            Unit
         }
         1 -> {
            val command = p1 as () -> Any?
            val view: View = holder
            // Run directly when already on the view's thread, otherwise post it there.
            if (view.handler.looper === Looper.myLooper()) {
               command.invoke()
            } else {
               view.handler.post(PostedCommandRunnable(0, command))
            }
            Unit
         }
         else -> {
            val event = p1 as MotionEvent
            val view: View = holder
            // Touch actions go to the touch path, everything else to the generic one.
            when (event.actionMasked) {
               // Returns the dispatch's Boolean, unlike the other branches, which return Unit.
               0, 1, 2, 3, 4, 5, 6 -> view.dispatchTouchEvent(event)
               else -> view.dispatchGenericMotionEvent(event)
            }
         }
      }
   }
}
