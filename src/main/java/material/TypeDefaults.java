/*
 * Composition local that defaults to DefaultLambdas.typeDefaults; under structural equality,
 * readers update only when a newly provided value is unequal to the old one.
 */
package material;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class TypeDefaults {
    public static final CompositionLocal defaults = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), DefaultLambdas.typeDefaults);
}
