package factories;

/**
 * Stand-in for a Google datatransport runtime part (an analytics transport, not rebuilt):
 * a provider of one part, selected by kind, made from two others.
 */
public final class PairedFactory {
    public final Object first;
    public final Object second;
    public final int kind;

    public PairedFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
