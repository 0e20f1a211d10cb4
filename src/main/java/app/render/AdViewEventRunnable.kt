/*
 * Invokes one ad lifecycle callback on adView.j, picked by type: 0 shown, 1 loaded, 2 clicked, 3
 * finished, 4 expanded, 5 collapsed, any other value closed; a null j skips the call.
 */
package app.render

import io.bidmachine.rendering.ad.view.AdView

class AdViewEventRunnable(
    val adView: AdView,
    val type: Int
) : Runnable {

    override fun run() {
        val value = adView
        when (type) {
            0 -> value.j?.onAdShown(value)
            1 -> value.j?.onAdLoaded(value)
            2 -> value.j?.onAdClicked(value)
            3 -> value.j?.onAdFinished(value)
            4 -> value.j?.onAdExpanded(value)
            5 -> value.j?.onAdCollapsed(value)
            else -> value.j?.onAdClosed(value)
        }
    }
}
