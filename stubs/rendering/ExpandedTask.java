package rendering;

/** Stand-in for an ad-rendering library's posted task run when an ad view expands. */
public final class ExpandedTask implements Runnable {
    @Override
    public void run() {
    }
}
