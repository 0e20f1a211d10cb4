package lambdas;

/** Stand-in for a UI toolkit's composable lambda under this name: content drawn with a composer. */
public interface ComposeLambda {
    void invoke(composition.GroupComposer composer, int changed);
}
