package runtime;

/**
 * Stand-in for a Google datatransport runtime part (an analytics transport, not rebuilt):
 * the root provider.
 */
public final class ComponentFactories {
    public static final ComponentFactories INSTANCE = new ComponentFactories();
}
