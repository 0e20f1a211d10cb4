package caching;

/**
 * Stand-in for a Google datatransport runtime part (an analytics transport, not rebuilt):
 * a provider whose part is made once.
 */
public final class Lazies {
    public final Object provider;

    private Lazies(Object provider) {
        this.provider = provider;
    }

    /** The provider, wrapped so that what it gives is made once. */
    public static Lazies of(Object provider) {
        return new Lazies(provider);
    }
}
