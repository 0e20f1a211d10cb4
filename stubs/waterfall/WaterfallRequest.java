package waterfall;

/**
 * Stand-in for BidMachine's waterfall request under this name (an ad SDK, not rebuilt).
 */
public class WaterfallRequest {
    public String name;
}
