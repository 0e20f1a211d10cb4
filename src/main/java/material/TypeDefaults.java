package material;

import runtime.Composables;
import runtime.CompositionLocal;

public abstract class TypeDefaults {
    /**
     * Composition local whose default value comes from DefaultLambdas.typeDefaults.
     */
    public static final CompositionLocal defaults = Composables.localOf(DefaultLambdas.typeDefaults);
}
