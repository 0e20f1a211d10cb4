package io.bidmachine;

/**
 * Stand-in for BidMachine's ad response under a shrunk name (an ad SDK, not rebuilt).
 */
public class l_2 {
    /** Price holder: c is the price. */
    public static class Price {
        public final double c;

        public Price(double c) {
            this.c = c;
        }
    }

    /** The request parameters it answers. */
    public AdRequestParameters c;
    /** Its price. */
    public Price i;
    /** Whether it may be cached. */
    public io.bidmachine.protobuf.AdCacheControl k;
    /** The network auction result it carries. */
    public Object n;
    private int state;
    public boolean expired;
    public boolean dropped;

    /** Sets the state: 1 kept, 2 retained. */
    public void j(int state) {
        this.state = state;
    }

    public int g() {
        return state;
    }

    public void h(boolean expired) {
        this.expired = expired;
    }

    /** Drops a response that cannot be delivered. */
    public void i() {
        dropped = true;
    }
}
