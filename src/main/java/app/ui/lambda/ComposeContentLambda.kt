/*
 * Holds the arguments of one TextComposables.basicText call and replays them whenever it is
 * invoked as a (Composer, Int) function.
 */
package app.ui.lambda

import foundation.TextComposables
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import text.TextStyle
import ui.Modifier

/**
 * Calls [TextComposables.basicText] with the captured arguments and `changed or 1`.
 */
class ComposeContentLambda(
    val text: String,
    val settings: Modifier,
    val state: TextStyle,
    val callback: Function1<*, *>,
    val mode: Int,
    val enabled: Boolean,
    val node: Int,
    val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The caller's changedFlags is not forwarded; the captured changed value is used on every
     * call.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        TextComposables.basicText(text, settings, state, callback, mode, enabled, node, composer, changed or 1)
    }
}
