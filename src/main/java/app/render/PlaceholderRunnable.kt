/*
 * Moves the placeholder f_2 into or out of an AdView when run. The constructor's argument order
 * picks the job: (container, placeholder) removes the placeholder, and (placeholder, container)
 * attaches it.
 */
package app.render

import app.player.icons.Task2
import app.support.detachFromParent
import app.support.matchParentParams
import io.bidmachine.rendering.ad.view.AdView
import io.bidmachine.rendering.internal.view.f_2

class PlaceholderRunnable private constructor(
    val type: Int,
    val placeholder: f_2,
    val container: AdView
) : Task2 {

    constructor(
        container: AdView,
        placeholder: f_2
    ) : this(0, placeholder, container)

    constructor(
        placeholder: f_2,
        container: AdView
    ) : this(1, placeholder, container)

    override fun onRun() {
        val container = this.container
        val element = this.placeholder
        when (type) {
            0 -> container.removeView(element)
            else -> if (element.parent !== container) {
                element.detachFromParent()
                container.addView(element, matchParentParams())
                element.bringToFront()
                element.d.u()
            }
        }
    }
}
