package ads;

/**
 * Stand-in for BidMachine's ad request parameters under this name (an ad SDK, not rebuilt).
 */
public class AdRequestParams {
}
