/** Stand-in for Moloco's privacy button composable (an ad SDK's renderer, not rebuilt). */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PrivacyButton(modifier: Modifier, onClick: (String) -> Unit, onButtonRendered: (ButtonRendered) -> Unit) {
}
