package io.bidmachine;

/** Stand-in for BidMachine's bid token (an ad SDK, not rebuilt): its id and whether its ad request was destroyed. */
public class BidToken {
    public final String id;
    public boolean destroyed;

    public BidToken(String id) {
        this.id = id;
    }

    public void destroyAdRequest() {
        destroyed = true;
    }
}
