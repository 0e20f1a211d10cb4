package runtime;

/**
 * Stand-in for a Google datatransport runtime part (an analytics transport, not rebuilt): the
 * runtime's providers.
 */
public final class RuntimeComponent {
    public Object rootProvider;
    public Object contextFactory;
    public Object derivedProvider;
    public Object secondaryFactory;
    public Object combinedProvider;
    public Object runtimeProvider;
}
