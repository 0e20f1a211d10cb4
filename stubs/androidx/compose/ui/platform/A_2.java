package androidx.compose.ui.platform;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Stand-in for Compose UI's LocalContext under its shrunk name (a UI toolkit, not rebuilt): the Context a composition runs in; it must be provided.
 */
public final class A_2 {
    public static final ProvidableCompositionLocal b = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("No Context is provided to this composition");
    });
}
