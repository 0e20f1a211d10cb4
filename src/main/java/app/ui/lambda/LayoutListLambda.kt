/*
 * Runs one action per list element in index order, with mode choosing how each element is read: as
 * offset pairs, as callbacks, or as bare placeables placed directly or relative at the origin.
 * Every mode returns Unit.
 */
package app.ui.lambda

import kotlin.jvm.internal.Lambda
import layout.Placeable
import layout.PlacementScope
import units.IntOffset

/** Lambda over a list of placeables or callbacks; [mode] selects the variant. */
class LayoutListLambda(
    val list: ArrayList<*>,
    val mode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                val scope = p1 as PlacementScope
                val list = this.list
                for (i in 0 until list.size) {
                    val wrapper = list[i] as Pair<*, *>
                    // Each element must be a Pair of a Placeable and an IntOffset; the offset's
                    // packed value is used, with zIndex 0.
                    PlacementScope.placeAt(scope, wrapper.first as Placeable, (wrapper.second as IntOffset).packedValue, 0f)
                }
            }
            1 -> {
                val arg = p1
                val list = this.list
                for (i in 0 until list.size) {
                    @Suppress("UNCHECKED_CAST")
                    (list[i] as (Any?) -> Any?).invoke(arg)
                }
            }
            2 -> {
                val scope = p1 as PlacementScope
                val list = this.list
                for (i in 0 until list.size) {
                    PlacementScope.place(scope, list[i] as Placeable)
                }
            }
            else -> {
                val scope = p1 as PlacementScope
                val list = this.list
                for (i in 0 until list.size) {
                    PlacementScope.placeRelative(scope, list[i] as Placeable, 0, 0)
                }
            }
        }
        return Unit
    }
}
