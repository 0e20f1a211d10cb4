/** Stand-in for Moloco's VAST overlay composable (an ad SDK's renderer, not rebuilt). */
package overlay

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdState

@Composable
fun VastAdOverlay(state: VastAdState, renderData: Any?, form: @Composable () -> Unit, controls: @Composable BoxScope.() -> Unit) {
}
