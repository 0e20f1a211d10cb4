package app.action;

/**
 * Stand-in for BidMachine rendering's ad element host under this name (an ad SDK, not rebuilt): a host that is reset and then released.
 */
public class ElementHost {
    public boolean released;

    public void reset() {
    }

    public void release() {
        released = true;
    }
}
