package app.compose.lambdas

import android.view.View

/** Reset block of an interop view that has nothing to reset. */
class HolderCallbackLambda : (View) -> Unit {
    override fun invoke(view: View) = Unit

    companion object {
        @JvmField
        val instance = HolderCallbackLambda()
    }
}
