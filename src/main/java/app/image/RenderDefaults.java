/*
 * Composition local whose default value comes from LocalDefaultFactory.instance.
 */
package app.image;

import androidx.compose.runtime.CompositionLocal;
import runtime.Composables;

public abstract class RenderDefaults {
    public static final CompositionLocal defaultProvider = Composables.compositionLocalOf(LocalDefaultFactory.instance);
}
