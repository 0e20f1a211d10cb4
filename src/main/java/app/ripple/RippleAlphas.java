/*
 * Holds the ripple theme composition local and three preset alpha sets. MediumAlpha and LowAlpha
 * differ only in pressed alpha, 0.12 against 0.10.
 */
package app.ripple;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class RippleAlphas {

    public static final CompositionLocal LocalRippleTheme;
    public static final RippleAlpha HighAlpha;
    public static final RippleAlpha LowAlpha;
    public static final RippleAlpha MediumAlpha;

    static {
        LocalRippleTheme = CompositionLocalKt.staticCompositionLocalOf(RippleThemeDefaults.defaultProvider);
        // Arguments run dragged, focused, hovered, pressed, so HighAlpha presses at 0.24.
        HighAlpha = new RippleAlpha(0.16f, 0.24f, 0.08f, 0.24f);
        MediumAlpha = new RippleAlpha(0.08f, 0.12f, 0.04f, 0.12f);
        LowAlpha = new RippleAlpha(0.08f, 0.12f, 0.04f, 0.10f);
    }
}
