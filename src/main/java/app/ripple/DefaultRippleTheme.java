/*
 * Supplies ripple alpha and content color from the default color. Each call is wrapped in its own
 * replaceable composer group, which is always closed before returning.
 */
package app.ripple;

import app.graphics.Color2;
import app.graphics.ColorUtils;
import androidx.compose.runtime.Composer;

public final class DefaultRippleTheme implements RippleTheme {

  public static final DefaultRippleTheme DEFAULT_INSTANCE = new DefaultRippleTheme();

  @Override
  public final RippleAlpha rippleAlpha(Composer composer) {
    composer.startReplaceableGroup(-1629816343);
    RippleAlpha alpha;
    // Luminance above 0.5 picks HighAlpha, and 0.5 or below picks MediumAlpha.
    if (ColorUtils.luminance(Color2.DEFAULT) > 0.5) {
      alpha = RippleAlphas.HighAlpha;
    } else {
      alpha = RippleAlphas.MediumAlpha;
    }
    composer.endReplaceableGroup();
    return alpha;
  }

  @Override
  public final long contentColor(Composer composer) {
    composer.startReplaceableGroup(2042140174);
    long color = Color2.DEFAULT;
    ColorUtils.luminance(color);
    composer.endReplaceableGroup();
    return color;
  }
}
