/** Stand-in for Compose's Android-view host (Android-only, not in the served desktop build): there is no view host here. */
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable

@Composable
fun <T : View> AndroidView(factory: (Context) -> T) {
}
