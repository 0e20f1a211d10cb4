/** Stand-in for Moloco's web-view composable (an ad SDK's renderer, not rebuilt). */
package screen

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderParams

@Composable
fun AdWebView(webView: WebView, modifier: Modifier, params: AdRenderParams) {
}
