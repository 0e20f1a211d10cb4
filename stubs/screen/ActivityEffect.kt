/** Stand-in for Moloco's full-screen activity effect (an ad SDK's renderer, not rebuilt). */
package screen

import android.app.Activity
import androidx.compose.runtime.Composable

@Composable
fun ActivityEffect(activity: Activity?) {
}
