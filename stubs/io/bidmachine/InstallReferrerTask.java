package io.bidmachine;

/** Stand-in for BidMachine's install-referrer read step (BidMachine, an ad SDK, not rebuilt): the setup result it was started with. */
public final class InstallReferrerTask implements Runnable {
    public final Object owner;
    public final int responseCode;

    public InstallReferrerTask(Object owner, int responseCode) {
        this.owner = owner;
        this.responseCode = responseCode;
    }

    @Override
    public void run() {
        android.util.Log.d("BidMachine", "install referrer setup finished: " + responseCode);
    }
}
