/** Stand-in for Compose's LocalSelectionRegistrar: no registrar unless one is provided. */
package selection;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public final class SelectionRegistrars {
    public static final ProvidableCompositionLocal<Object> localRegistrar =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> null);

    private SelectionRegistrars() {}
}
