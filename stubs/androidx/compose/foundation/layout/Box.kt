/**
 * Stand-in for Compose's Box as a plain call: the served desktop build inlines a composer that
 * this build has no compiler step for, and there is no layout host here, so nothing is laid out.
 */
@file:JvmName("BoxStandIn")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit
) {
}
