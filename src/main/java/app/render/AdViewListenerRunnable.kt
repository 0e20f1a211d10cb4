/*
 * Delivers an AdError to adView.j, as a load failure when type is nonzero or as a general ad error
 * when type is 0; a null j skips the call.
 */
package app.render

import app.error.AdError
import io.bidmachine.rendering.ad.view.AdView

class AdViewListenerRunnable(
    val adView: AdView,
    val info: AdError,
    val type: Int,
) : Runnable {

    override fun run() {
        val value = this.info
        val adView = this.adView
        if (type != 0) {
            adView.j?.onAdLoadFailed(adView, value)
        } else {
            adView.j?.onAdError(adView, value)
        }
    }
}
