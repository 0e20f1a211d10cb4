package io.bidmachine;

/**
 * Stand-in for BidMachine's BidMachineAd (an ad SDK, not rebuilt); only its log-message helper is called.
 */
public class BidMachineAd {
    public static Object a(BidMachineAd ad, String message) {
        return ad.getClass().getSimpleName() + " - " + message;
    }
}
