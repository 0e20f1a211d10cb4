package bidding;

/**
 * Stand-in for BidMachine's header-bidding network info under this name (an ad SDK, not rebuilt).
 */
public class BidderInfo {
    public String name;
    public String id;
}
