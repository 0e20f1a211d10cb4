package cache;

/** Stand-in for an image loader's cache snapshot wrapper under this name. */
public final class RealSnapshot {
    public final Object snapshot;

    public RealSnapshot(Object snapshot) {
        this.snapshot = snapshot;
    }
}
