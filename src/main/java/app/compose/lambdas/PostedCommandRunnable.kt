/*
 * Runnable that routes a captured command by type code: codes 0 and 3 invoke it directly on the
 * running thread, while every other code hands it to one of several helper calls.
 */
package app.compose.lambdas

import com.vungle.ads.internal.util.ThreadUtil
import com.yandex.div.histogram.DefaultTaskExecutor
import com.yandex.div.internal.util.UiThreadHandler

class PostedCommandRunnable(val type: Int, val foregroundExecutor: () -> Any?) : Runnable {
   override fun run() {
      when (this.type) {
         0 -> this.foregroundExecutor.invoke()
         1 -> DefaultTaskExecutor.a(this.foregroundExecutor)
         2 -> UiThreadHandler.a(this.foregroundExecutor)
         3 -> this.foregroundExecutor.invoke()
         4 -> ThreadUtil.b(this.foregroundExecutor)
         else -> ThreadUtil.a(this.foregroundExecutor)
      }
   }
}
