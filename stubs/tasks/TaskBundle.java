package tasks;

/**
 * Stand-in for a Google datatransport runtime part (an analytics transport, not rebuilt): the
 * scheduler's parts.
 */
public final class TaskBundle {
    public final Object[] parts;

    public TaskBundle(Object a, Object b, Object c, Object d, Object e) {
        this.parts = new Object[] {a, b, c, d, e};
    }
}
