package io.bidmachine;

/** Stand-in for BidMachine's bid-token log text under a shrunk name (an ad SDK, not rebuilt). */
public final class b0_2 implements logging.MessageSupplier {
    public final BidToken token;
    public final int kind;

    public b0_2(BidToken token, int kind) {
        this.token = token;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return "BidToken expired - " + token.id;
    }
}
