/*
 * Compose measure policy for a view-hosting holder: it copies nonzero minimum constraints onto the
 * hosted child, turns each axis's constraints and layout-params size into an Android measure spec,
 * measures the holder, and reports the measured size with a placement block.
 */
package app.compose.lambdas

import A0.Constraints
import measuring.Measurable
import android.view.View
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import androidx.emoji2.text.m_2
import h0.MeasurePolicy
import j0.LayoutNodeOwner
import node.MeasureScope

class ViewFactoryMeasurePolicy(
    val holder: ViewFactoryHolder<View>,
    val owner: LayoutNodeOwner,
) : MeasurePolicy {
    override fun measure(
        scope: MeasureScope,
        measurables: List<Measurable>,
        constraints: Constraints,
    ): m_2 {
        // Only nonzero minimums are copied, so a zero minimum leaves the child's existing minimum
        // in place; a child at index 0 must exist.
        if (constraints.minWidth != 0) {
            holder.getChildAt(0).minimumWidth = constraints.minWidth
        }
        if (constraints.minHeight != 0) {
            holder.getChildAt(0).minimumHeight = constraints.minHeight
        }
        // Throws NullPointerException if the holder has no layout params.
        val widthMeasureSpec =
            AndroidViewHolder.g(
                holder,
                constraints.minWidth,
                constraints.maxWidth,
                holder.layoutParams!!.width,
            )
        val heightMeasureSpec =
            AndroidViewHolder.g(
                holder,
                constraints.minHeight,
                constraints.maxHeight,
                holder.layoutParams!!.height,
            )
        holder.measure(widthMeasureSpec, heightMeasureSpec)
        return MeasureScope.layout(
            scope,
            holder.measuredWidth,
            holder.measuredHeight,
            HolderPlacement(holder, owner, 0),
        )
    }
}
