package factories;

/**
 * Stand-in for a Google datatransport runtime part (an analytics transport, not rebuilt):
 * a provider of one part, selected by kind, made from source.
 */
public final class IndexedFactory {
    public final Object source;
    public final int kind;

    public IndexedFactory(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
