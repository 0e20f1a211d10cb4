package app.compose.lambdas

import androidx.compose.ui.viewinterop.AndroidViewHolder
import j0.LayoutNodeOwner

/** Placement block of an interop view: lays the holder out at its measured size. */
class HolderPlacement(val holder: AndroidViewHolder, val owner: LayoutNodeOwner, val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        holder.layout(0, 0, holder.measuredWidth, holder.measuredHeight)
    }
}
