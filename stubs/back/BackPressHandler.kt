/** Stand-in for a UI toolkit's back-press hook (the ad SDK's renderer, not rebuilt): there is no host to take back presses here. */
package back

import androidx.compose.runtime.Composable

@Composable
fun BackPressHandler(enabled: Boolean, onBack: () -> Unit) {
}
