/*
 * Holds a shared lambda that returns the single default ripple theme instance each time it is
 * called.
 */
package app.ripple;

import kotlin.jvm.functions.Function0;

/** Default value of LocalRippleTheme. */
public final class RippleThemeDefaults {
  public static final Function0<RippleTheme> defaultProvider = () -> DefaultRippleTheme.DEFAULT_INSTANCE;

  private RippleThemeDefaults() {}
}
