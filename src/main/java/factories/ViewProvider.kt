/*
 * Zero-argument factory that builds something from the held context. Kind 1 fetches the
 * InputMethodManager. Kind 0 and every other kind call external helpers, and the fallback result
 * gets an empty click listener.
 */
package factories

import android.content.Context
import android.view.inputmethod.InputMethodManager
import kotlin.jvm.internal.Lambda

class ViewProvider(
    private val context: Context,
    private val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (this.kind) {
        0 -> io.bidmachine.rendering.internal.view.privacy.b_2(this.context)

        1 -> this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        else -> io.bidmachine.rendering.internal.view.privacy.c_2(this.context)
            .apply { setOnClickListener {} }
    }
}
