package app.ui.lambda

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The text a BasicText shows: its last layout result, and the state whose reads redraw it. */
class TextController {
    val state = TextState()

    class TextState {
        var layoutResult: Any? = null
        val drawInvalidation: MutableState<Unit> = mutableStateOf(Unit)
    }
}
