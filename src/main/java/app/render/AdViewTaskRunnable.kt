/*
 * Implements Task2 as one class whose onRun does one of five cleanup or dispatch jobs, selected by
 * type. Each job casts target to the class it needs: clearing an AdView's views, reporting an ad
 * finish, resetting and releasing an ElementHost, draining a TaskQueue, or tearing down a B_2
 * holder's FrameLayout. A target and type that do not match fail with a ClassCastException when
 * run.
 */
package app.render

import android.widget.FrameLayout
import androidx.work.B_2
import app.action.ElementHost
import app.player.icons.Task2
import app.player.icons.TaskQueue
import app.support.MainThread
import app.support.detachFromParent
import com.moloco.sdk.internal.publisher.G_2
import io.bidmachine.rendering.ad.view.AdView

class AdViewTaskRunnable(
    val target: Any,
    val type: Int
) : Task2 {

    override fun onRun() {
        when (type) {
            0 -> {
                val view = target as AdView
                view.c.removeAllViews()
                view.removeAllViews()
            }
            1 -> {
                val listener = target as AdViewLoadListener
                listener.adViewRef.get()?.let { adView ->
                    val e = adView.e
                    // Only the first finish is reported
                    val compareAndSet = e.finished.compareAndSet(false, true)
                    // A successful set moves the state to 10 and posts type 3 (finished) to the
                    // listener; later runs do nothing, and a cleared weak reference skips all of
                    // it.
                    if (compareAndSet) {
                        e.changeState(10)
                    }
                    if (compareAndSet) {
                        G_2.g(adView.b, "notifyAdFinished", false)
                        MainThread.post(AdViewEventRunnable(adView, 3))
                    }
                }
            }
            2 -> {
                val host = target as ElementHost
                host.reset()
                host.release()
            }
            3 -> (target as TaskQueue).runPending()
            else -> {
                // Every type other than 0 to 3 lands here; d is cast to a nullable FrameLayout,
                // emptied and detached when present, and set to null either way.
                val holder = target as B_2
                (holder.d as FrameLayout?)?.let {
                    it.removeAllViews()
                    it.detachFromParent()
                }
                holder.d = null
            }
        }
    }
}
