/*
 * Reads a TextController's state for three uses chosen by mode. Mode 1 serves the layout-result
 * query built in DispatchLambda mode 0, and the drawing mode paints the current multi-paragraph
 * layout onto the draw scope's canvas. The state is read at call time, so a missing layout result
 * means nothing is added or drawn.
 */
package app.ui.lambda

import androidx.compose.runtime.MutableState
import drawscope.DrawScope
import foundation.Sizes
import geometry.Offsets
import kotlin.jvm.internal.Lambda
import layout.LayoutCoordinates
import selection.SelectionRegistrars
import shapes.Rects
import text.TextLayoutResult

/**
 * Text lambdas bound to a [TextController]:
 * mode 0 handles a layout position change, mode 1 collects the current
 * layout result into a list, any other mode draws the laid-out text.
 */
class DrawLambda(
    val capture: TextController,
    mode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    val mode = mode

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                p1 as LayoutCoordinates
                val textState = capture.state
                val registrar = SelectionRegistrars.localRegistrar
                return Unit
            }
            1 -> {
                val buffer = p1 as MutableList<Any?>
                val layoutResult = capture.state.layoutResult as TextLayoutResult?
                if (layoutResult != null) {
                    buffer.add(layoutResult)
                    // true tells the caller a result was appended; false leaves the list
                    // untouched.
                    return true
                }
                return false
            }
            else -> {
                val drawScope = p1 as DrawScope
                val textState = capture.state
                val layoutResult = textState.layoutResult as TextLayoutResult?
                if (layoutResult != null) {
                    (textState.drawInvalidation as MutableState<*>).value
                    val canvas = drawScope.drawContext.canvas
                    val size = layoutResult.size
                    // size packs width into the high 32 bits and height into the low 32. For
                    // example, (200L shl 32) or 50L gives width 200f and height 50.
                    val width = (size shr 32).toInt().toFloat()
                    val height = (size and 0xFFFFFFFFL).toInt()
                    val paragraph = layoutResult.multiParagraph
                    val input = layoutResult.layoutInput
                    val style = input.style
                    // Clip only when the text overflows its bounds and overflow is 1.
                    val clip = (width < paragraph.width || paragraph.didExceedMaxLines || height < paragraph.height) &&
                        input.overflow == 1
                    if (clip) {
                        val bounds = Rects.fromOffsetAndSize(Offsets.zero, Sizes.size(width, height.toFloat()))
                        canvas.save()
                        canvas.clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom, 1)
                    }
                    // The finally block restores the canvas only when it was saved above, which
                    // keeps save and restore paired even if painting throws.
                    try {
                        val color = style.spanStyle.foreground.color
                        val spanStyle = style.spanStyle
                        paragraph.paint(canvas, color, spanStyle.shadow, spanStyle.textDecoration)
                    } finally {
                        if (clip) canvas.restore()
                    }
                }
                return Unit
            }
        }
    }
}
