/*
 * Contract for supplying ripple alpha values and a packed content color within composition.
 */
package app.ripple;

import androidx.compose.runtime.Composer;

public interface RippleTheme {

  RippleAlpha rippleAlpha(Composer composer);

  long contentColor(Composer composer);
}
