package runtime;

/**
 * Stand-in for a Google datatransport runtime part (an analytics transport, not rebuilt):
 * a provider of one part, selected by kind, made from three others.
 */
public final class CombinedFactory {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CombinedFactory(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
