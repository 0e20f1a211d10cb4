package work;

/**
 * Stand-in for a Google datatransport runtime part (an analytics transport, not rebuilt): the
 * uploader's parts.
 */
public final class WorkAssembler {
    public final Object[] parts;

    public WorkAssembler(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        this.parts = new Object[] {a, b, c, d, e, f, g};
    }
}
