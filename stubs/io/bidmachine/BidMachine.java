package io.bidmachine;

import java.util.List;

/**
 * Stand-in for BidMachine's BidMachine (an ad SDK, not rebuilt); only its log-message helper is called.
 */
public class BidMachine {
    public static Object c(String name, List values) {
        return name + " - " + values;
    }
}
