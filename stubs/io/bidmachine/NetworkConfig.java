package io.bidmachine;

/**
 * Stand-in for BidMachine's NetworkConfig (an ad SDK, not rebuilt): one mediated network's
 * settings.
 */
public class NetworkConfig {
}
