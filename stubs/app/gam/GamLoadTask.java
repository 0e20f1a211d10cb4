package app.gam;

/**
 * Stand-in for a BidMachine SDK internal (an ad SDK, not rebuilt): its Google Ad Manager load step under its cache key; no ad is loaded here.
 */
public class GamLoadTask implements Runnable {
    public Object key;

    @Override
    public void run() {
    }
}
