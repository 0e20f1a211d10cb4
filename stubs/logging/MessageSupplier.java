package logging;

/**
 * Stand-in for BidMachine's lazy log-message supplier under this name (an ad SDK, not rebuilt).
 */
public interface MessageSupplier {
    Object get();
}
