package work;

/**
 * Stand-in for a Google datatransport runtime part (an analytics transport, not rebuilt): the
 * work initializer's parts.
 */
public final class WorkInitializer {
    public final Object[] parts;

    public WorkInitializer(Object a, Object b, Object c, Object d) {
        this.parts = new Object[] {a, b, c, d};
    }
}
