/*
 * Forwards load results from an AdController to an AdView that is held only weakly, so once the
 * view is collected the result is dropped. Each result is reported only when
 * adView.e.performAdLoadRequest returns true, and the callback is posted to the main thread
 * through the event runnables.
 */
package app.render

import app.action.AdController
import app.error.AdError
import app.support.MainThread
import com.moloco.sdk.internal.publisher.G_2
import io.bidmachine.rendering.ad.view.AdView
import java.lang.ref.WeakReference

class AdViewLoadListener(view: AdView, type: Int) {

    val adViewRef = WeakReference(view)

    fun notifyAdFailToLoad(adController: AdController, adError: AdError) {
        val adView = adViewRef.get() ?: return
        if (adView.e.performAdLoadRequest(false)) {
            G_2.g(adView.b, "notifyAdFailToLoad - %s", true, adError)
            // Type 1 routes the error to onAdLoadFailed rather than onAdError.
            MainThread.post(AdViewListenerRunnable(adView, adError, 1))
        }
    }

    fun notifyAdLoaded(adController: AdController) {
        val adView = adViewRef.get() ?: return
        if (adView.e.performAdLoadRequest(true)) {
            G_2.g(adView.b, "notifyAdLoaded", false)
            MainThread.post(AdViewEventRunnable(adView, 1))
        }
    }
}
