package errors;

/**
 * Stand-in for BidMachine's header-bidding error under this name (an ad SDK, not rebuilt).
 */
public class BidError {
}
